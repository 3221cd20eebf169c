package com.velterex.countingbugs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the intro screen and closes itself.
 */
public class SplashScreen extends AppCompatActivity
{
    /**
     * Whether the ads may be personalized. Nothing in the app asks for consent, so it stays false.
     */
    public static boolean PERSONALIZED = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
