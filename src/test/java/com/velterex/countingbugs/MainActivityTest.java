/*
 * MainActivity is started under Robolectric and checked through the request configuration kept by
 * the MobileAds stub, through the translation of the fly view and through the intents its three
 * buttons send.
 */
package com.velterex.countingbugs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;

/** The intro screen: ads set-up, the wandering fly and its three buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Before
    public void pauseFrames()
    {
        // The fly animates for ever; paused frames let the looper settle.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resetFlags()
    {
        // These static flags outlive a test in the same JVM; without the reset, PERSONALIZED left
        // true by the ads test would change every later start.
        SplashScreen.PERSONALIZED = false;
        MainActivity.INITIALIZE = false;
    }

    private MainActivity start()
    {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void adsInitializeWithTagsFollowingPersonalized()
    {
        start();
        // The stub MobileAds posts its completion callback to the main looper, so only after
        // idling may INITIALIZE be expected true.
        shadowOf(getMainLooper()).idle();
        assertTrue(MainActivity.INITIALIZE);
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_T, configuration.getMaxAdContentRating());
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE, configuration.getTagForUnderAgeOfConsent());
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE, configuration.getTagForChildDirectedTreatment());
        // The list comparison is ordered, so the ids must be set in this order.
        assertEquals(Arrays.asList("3A719C6FD2B77D149D6126A16FD35A96", "A363FDA18BD420545B5DF3069F4F00FA",
                "331351EE893460E333EB18C6F90AF5FF"), configuration.getTestDeviceIds());

        SplashScreen.PERSONALIZED = true;
        // No idle follows this start, so the test relies on the tags being set during setup; each
        // setRequestConfiguration call replaces the stored configuration.
        start();
        configuration = MobileAds.getRequestConfiguration();
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE, configuration.getTagForUnderAgeOfConsent());
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE, configuration.getTagForChildDirectedTreatment());
    }

    @Test
    public void flyKeepsWandering()
    {
        // Translation is the measure, so the fly is expected to move through translationX and
        // translationY.
        View fly = start().findViewById(R.id.gambar_lalat);
        // Frames run only as the clock advances, so it is moved on in small steps.
        for (int i = 0; i < 20; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // A single 100 ms move covers at most 20 pixels: farther means it kept going.
        assertTrue(Math.hypot(fly.getTranslationX(), fly.getTranslationY()) > 20);
    }

    @Test
    public void buttonsOpenGameAndStorePages()
    {
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.btn_triangle).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // before the next click.
        assertEquals(PlayActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.btn_moreapp).performClick();
        Intent more = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("http://play.google.com/store/apps/dev?id=DEVELOPER_ID", more.getDataString());

        main.findViewById(R.id.btn_rateus).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.velterex.countingbugs", rate.getDataString());
    }
}
