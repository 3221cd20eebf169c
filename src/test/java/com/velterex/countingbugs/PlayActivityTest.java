/*
 * Clicks on PlayActivity's real buttons drive each test, and the test reads the activity's
 * package-visible level and latar fields to learn the right answer and the level reached.
 */
package com.velterex.countingbugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The game screen: question, choices, levels and Exit. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest
{
    private static final int[] CHOICES = {R.id.btn_pilihan1, R.id.btn_pilihan2, R.id.btn_pilihan3, R.id.btn_pilihan4};

    private PlayActivity play;

    @Before
    public void open()
    {
        play = Robolectric.buildActivity(PlayActivity.class).setup().get();
    }

    private String question()
    {
        return ((TextView) play.findViewById(R.id.txt_tanya)).getText().toString();
    }

    private Button choice(boolean right)
    {
        for (int id : CHOICES)
        {
            Button button = play.findViewById(id);
            // Comparing the match with the flag returns the answer's button for true and the first
            // other button for false; AssertionError follows if none fits.
            if (button.getText().toString().equals(String.valueOf(play.latar.getJawaban())) == right) return button;
        }
        throw new AssertionError("no such choice");
    }

    @Test
    public void questionAsksTheKindAndChoicesHoldTheAnswerOnce()
    {
        assertEquals("How many " + play.latar.getNamaHewan() + "?", question());
        Set<String> labels = new HashSet<String>();
        for (int id : CHOICES) labels.add(((Button) play.findViewById(id)).getText().toString());
        // Four distinct labels, one of them the answer, mean that the answer appears exactly once.
        assertEquals(4, labels.size());
        assertTrue(labels.contains(String.valueOf(play.latar.getJawaban())));
    }

    @Test
    public void wrongChoiceKeepsQuestionAndRightOneGoesToNextLevel()
    {
        Latar first = play.latar;
        String asked = question();
        choice(false).performClick();
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
        // Identity, not equality: a wrong click must not build a new Latar.
        assertSame(first, play.latar);
        assertEquals(asked, question());

        choice(true).performClick();
        // The game starts at level 0, so one right answer gives 1.
        assertEquals(1, play.level);
        assertNotSame(first, play.latar);
        assertEquals("How many " + play.latar.getNamaHewan() + "?", question());
    }

    @Test
    public void rightChoiceAtLastLevelStaysThere()
    {
        // Only the level changes; the world on screen is still the first one, whose answer the
        // click matches, and min(50, 49) keeps 49.
        play.level = 49;
        choice(true).performClick();
        assertEquals(49, play.level);
    }

    @Test
    public void exitClosesTheIntroScreenToo()
    {
        play.findViewById(R.id.btn_exit).performClick();
        Intent exit = shadowOf(play).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Frames are paused as in the intro screen tests, and the intro screen built from the exit
        // intent is expected to be finishing at once.
        ShadowChoreographer.setPaused(true);
        assertTrue(Robolectric.buildActivity(MainActivity.class, exit).setup().get().isFinishing());
    }
}
