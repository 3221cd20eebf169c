package com.velterex.greenfoot;

import java.util.ArrayList;
import java.util.List;

public class Actor
{
    World world;
    private int x, y, rotation;
    private GreenfootImage image;

    /** One step of this actor, run once per act cycle. Does nothing unless overridden. */
    public void act()
    {
    }

    /** Called once the world has placed this actor. Does nothing unless overridden. */
    protected void addedToWorld(World world)
    {
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public void setLocation(int x, int y)
    {
        if (world.bounded)
        {
            x = Math.max(0, Math.min(x, world.getWidth() - 1));
            y = Math.max(0, Math.min(y, world.getHeight() - 1));
        }
        this.x = x;
        this.y = y;
    }

    public int getRotation()
    {
        return rotation;
    }

    /** Kept within 0 to 359: -90 becomes 270. */
    public void setRotation(int rotation)
    {
        this.rotation = ((rotation % 360) + 360) % 360;
    }

    public World getWorld()
    {
        return world;
    }

    /** The other actors of class cls whose centres lie within radius cells of this one's. */
    protected <A> List<A> getObjectsInRange(int radius, Class<A> cls)
    {
        List<A> result = new ArrayList<A>();
        for (A other : world.getObjects(cls))
        {
            Actor actor = (Actor) other;
            long dx = actor.x - x, dy = actor.y - y;
            if (actor != this && dx * dx + dy * dy <= (long) radius * radius) result.add(other);
        }
        return result;
    }
}
