/*
 * Each test either builds a Latar on its own or reads the one a started PlayActivity shows, then
 * checks counts, drawn pixels, movement driven by the main looper's clock, or one bug's act(). The
 * entry of KINDS at getNamaHewanID() is taken as the asked kind, so the order of KINDS must match
 * the ids the world reports.
 */
package com.velterex.countingbugs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.velterex.greenfoot.WorldView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The game world: spawning, drawing, moving, and the bugs' rules. */
@RunWith(RobolectricTestRunner.class)
public class BugsTest
{
    private static final Class<?>[] KINDS = {Serangga.class, Ladybug.class, Fly.class, Lalat.class, Lebah.class};

    private PlayActivity play;

    @Before
    public void open()
    {
        play = Robolectric.buildActivity(PlayActivity.class).setup().get();
    }

    private static int count(Latar latar, Class<?> kind)
    {
        int n = 0;
        // Exact class equality keeps subclasses apart: a Ladybug is a Serangga but is counted only
        // under Ladybug.
        for (Serangga bug : latar.getObjects(Serangga.class)) if (bug.getClass() == kind) n++;
        return n;
    }

    @Test
    public void prepareSpawnsTheAskedCountWithEachKindsImage()
    {
        Latar latar = new Latar();
        latar.prepare(45);
        assertEquals(latar.getJawaban(), count(latar, KINDS[latar.getNamaHewanID()]));
        Set<Integer> widths = new HashSet<Integer>();
        for (Class<?> kind : KINDS) assertTrue(count(latar, kind) >= 1 && count(latar, kind) <= 5);
        for (Serangga bug : latar.getObjects(Serangga.class))
        {
            assertEquals(bug.getImage().getWidth(), bug.R);
            widths.add(bug.R);
        }
        // Every bug's image width equals its R, and five distinct values show each kind carries
        // its own image.
        assertEquals(KINDS.length, widths.size());
    }

    /**
     * NATIVE graphics mode makes the canvas draw real pixels, so getPixel below reads what onDraw
     * painted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewDrawsABugTurnedAtItsCellScaledToWidth()
    {
        Latar latar = new Latar();
        Serangga ant = new Serangga();
        latar.addObject(ant, 256, 256);
        ant.setRotation(90);
        WorldView view = new WorldView(play, null);
        view.setWorld(latar);
        view.measure(View.MeasureSpec.makeMeasureSpec(256, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(256, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 256, 256);
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        // Calling draw directly runs onDraw at once, with no frame or looper involved.
        view.draw(new Canvas(bitmap));
        // The 24 by 14 ant at half scale, turned upright around 128, 128.
        int antColour = Color.rgb(90, 50, 20);
        // Turned 90 degrees at half scale, the ant spans about 12 pixels up and down and 7 across,
        // so 4 below the centre is on it and 4 to the right is off it.
        assertEquals(antColour, bitmap.getPixel(128, 132));
        assertNotEquals(antColour, bitmap.getPixel(132, 128));
        assertNotEquals(antColour, bitmap.getPixel(5, 5));
    }

    @Test
    public void bugsWalkWithinTheWorldWhileShown()
    {
        List<Serangga> bugs = play.latar.getObjects(Serangga.class);
        List<String> before = new ArrayList<String>();
        for (Serangga bug : bugs) before.add(bug.getX() + "," + bug.getY());
        // Two seconds of looper time run the view's 30 ms cycle about 66 times.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> after = new ArrayList<String>();
        for (Serangga bug : bugs)
        {
            after.add(bug.getX() + "," + bug.getY());
            // The bounds are inclusive of 512.
            assertTrue(bug.getX() >= 0 && bug.getX() <= 512 && bug.getY() >= 0 && bug.getY() <= 512);
        }
        // The lists compare position by position, so the check passes if any bug moved.
        assertNotEquals(before, after);
    }

    @Test
    public void nearBugsAlignFarOnesDoNot()
    {
        Latar latar = new Latar();
        Serangga a = new Serangga(), b = new Serangga(), far = new Serangga();
        latar.addObject(a, 100, 100);
        latar.addObject(b, 105, 100);
        latar.addObject(far, 300, 300);
        a.setRotation(90);
        b.setRotation(30);
        // Only a acts: b is 5 cells away and inside its range, far is about 283 away. The expected
        // 60 lies halfway between 90 and 30.
        a.act();
        assertEquals(60, a.getRotation());
        assertEquals(9, a.jeda);
        assertEquals(0, far.getSudutTambahan());
        // Far never acts, so its zero values show that a's act left it untouched.
        assertEquals(0, far.jeda);
    }

    @Test
    public void pausedLadybugStaysPut()
    {
        Latar latar = new Latar();
        Ladybug ladybug = new Ladybug();
        latar.addObject(ladybug, 200, 200);
        // The pause is set directly; one act lowers it by one and leaves the position as it was.
        ladybug.pause = 5;
        ladybug.act();
        assertEquals(200, ladybug.getX());
        assertEquals(200, ladybug.getY());
        assertEquals(4, ladybug.pause);
    }
}
