/*
 * Once setWorld is called, the view keeps that World and the posted cycle Runnable reads the same
 * field, so a new world replaces the old one from the next cycle on. The constructor also stores
 * the context's assets in GreenfootImage, so a WorldView must exist before any GreenfootImage is
 * built.
 */
package com.velterex.greenfoot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a World scaled to this view's width, each actor's image centred on its cell and turned by
 * its rotation. While the view is attached it runs an act cycle every 30 ms: every actor's act(),
 * then a redraw.
 */
public class WorldView extends View
{
    private static final int CYCLE_MS = 30;

    private World world;

    private final Runnable cycle = new Runnable()
    {
        @Override
        public void run()
        {
            // With no world yet, the cycle still reposts itself, so a world set later starts
            // moving without reattaching the view.
            if (world != null)
            {
                for (Actor actor : world.getObjects(Actor.class)) actor.act();
                invalidate();
            }
            postDelayed(this, CYCLE_MS);
        }
    };

    public WorldView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        GreenfootImage.assets = context.getAssets();
    }

    public void setWorld(World world)
    {
        this.world = world;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Each attach posts one chain and each detach removes it, so reattaching never runs two
        // cycles at once.
        postDelayed(cycle, CYCLE_MS);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawColor(Color.rgb(200, 230, 170));
        if (world == null) return;
        int cell = world.getCellSize();
        // Only the width sets the factor, which both axes share: a world 512 cells wide of 1 pixel
        // each in a 256-pixel view gives 0.5.
        float scale = (float) getWidth() / (world.getWidth() * cell);
        canvas.save();
        canvas.scale(scale, scale);
        for (Actor actor : world.getObjects(Actor.class))
        {
            // An actor with no image is skipped here but still acts in the cycle.
            if (actor.getImage() == null) continue;
            Bitmap bitmap = actor.getImage().bitmap;
            canvas.save();
            // Adding 0.5 puts the origin at the cell's centre before scaling, so cell 256 of size
            // 1 lands at 256.5.
            canvas.translate((actor.getX() + 0.5f) * cell, (actor.getY() + 0.5f) * cell);
            canvas.rotate(actor.getRotation());
            // Offsetting by half the bitmap's size centres it on the origin, so the rotation above
            // turns it about its middle.
            canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, null);
            canvas.restore();
        }
        canvas.restore();
    }
}
