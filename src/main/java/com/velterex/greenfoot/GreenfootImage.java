package com.velterex.greenfoot;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image file of the app's own, from images/ under its assets. */
public class GreenfootImage
{
    /** The app's assets, handed over by WorldView when it is created. */
    static AssetManager assets;

    final Bitmap bitmap;

    public GreenfootImage(String filename)
    {
        try (InputStream in = assets.open("images/" + filename))
        {
            bitmap = BitmapFactory.decodeStream(in);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Could not load image " + filename, e);
        }
    }

    public int getWidth()
    {
        return bitmap.getWidth();
    }
}
