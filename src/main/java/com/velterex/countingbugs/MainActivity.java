/*
 * Runs the portrait start screen. It starts the Mobile Ads SDK, sets ad request options for the
 * whole app, wires three buttons to the game activity or to store pages, and moves a fly image in
 * an endless loop. The static INITIALIZE flag records when SDK start-up has finished, and
 * SplashScreen.PERSONALIZED decides the under-age and child-directed tags. makeGerak and
 * showTranslation call each other through the animation end listener, so each short move schedules
 * the next.
 */
package com.velterex.countingbugs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity
{
    /**
     * Static so that other screens can read it; it stays false until the SDK callback runs, which
     * can happen after onCreate returns.
     */
    public static boolean INITIALIZE = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.introduction);

        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
                MainActivity.INITIALIZE = true;
            }
        });

        // The Mobile Ads SDK treats these device ids, passed through setTestDeviceIds, as test
        // devices.
        List<String> testDeviceIds = new ArrayList<String>();
        testDeviceIds.add("3AF23216005A0EC8055D878141A524F0");
        testDeviceIds.add("A3AF7FDFD2C8E0E173484C8BC85920BF");
        testDeviceIds.add("331351EE893460E333EB18C6F90AF5FF");

        RequestConfiguration.Builder configuration = new RequestConfiguration.Builder();
        // Caps ad content at the teen rating for every request made after setRequestConfiguration.
        configuration.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T);

        // When PERSONALIZED is true, requests are tagged as under age of consent and
        // child-directed; otherwise both tags are set to false.
        if(SplashScreen.PERSONALIZED)
        {
            configuration.setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE);
            configuration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        }else{
            configuration.setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE);
            configuration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE);
        }

        configuration.setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration.build());

        // finish does not end onCreate, so with ExitMe set the buttons and the animation are still
        // set up before the activity closes.
        if (getIntent().getBooleanExtra("ExitMe", false))
            finish();

        ((Button) findViewById(R.id.btn_triangle)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MainActivity.this.gotoplay();
            }
        });

        ((Button) findViewById(R.id.btn_moreapp)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String url = "http://play.google.com/store/apps/dev?id=DEVELOPER_ID";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        ((Button) findViewById(R.id.btn_rateus)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The link is built from this app's own package name, so it always points to this
                // app's store page.
                String urls = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(urls));
                startActivity(i);
            }
        });

        makeGerak();
    }

    private void gotoplay()
    {
        Intent intent = new Intent(MainActivity.this, PlayActivity.class);
        startActivity(intent);
    }

    /**
     * Each step moves P = 20 px along the current rotation plus a random A from -10 to 9 degrees.
     * With rotation 0 and A 5, X = (int)(20 cos 5°) = 19 and Y = (int)1.74 = 1, and the new
     * rotation is 5.
     */
    private void makeGerak()
    {
        int  X = 0, Y = 0, P = 20, A;
        int Rentang = 10;

        Random r = new Random();

        View gambar = findViewById(R.id.gambar_lalat);

        A = r.nextInt(2*Rentang) - Rentang;

        X += P * Math.cos(((int)gambar.getRotation() + A) * Math.PI / 180);
        Y += P * Math.sin(((int)gambar.getRotation() + A) * Math.PI / 180);

        showTranslation((int)(gambar.getTranslationX() + X), (int)(gambar.getTranslationY() + Y), (int)gambar.getRotation() + A);
    }

    private void showTranslation(int X, int Y, int Angle)
    {
        final View gambar = findViewById(R.id.gambar_lalat);

        // When each 100 ms move ends, the listener calls makeGerak, which starts the next move, so
        // the loop never stops on its own.
        gambar.animate().translationX(X).translationY(Y).rotation(Angle).setDuration(100).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                MainActivity.this.makeGerak();
            }
        });
    }
}
