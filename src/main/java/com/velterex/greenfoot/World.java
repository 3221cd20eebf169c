package com.velterex.greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * A world of width by height cells holding the actors. A bounded world keeps its actors inside
 * its cells.
 */
public class World
{
    private final int width, height, cellSize;
    final boolean bounded;
    private final List<Actor> actors = new ArrayList<Actor>();

    public World(int worldWidth, int worldHeight, int cellSize, boolean bounded)
    {
        this.width = worldWidth;
        this.height = worldHeight;
        this.cellSize = cellSize;
        this.bounded = bounded;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public int getCellSize()
    {
        return cellSize;
    }

    /** Places the actor at x, y, then tells it through addedToWorld. */
    public void addObject(Actor object, int x, int y)
    {
        object.world = this;
        object.setLocation(x, y);
        actors.add(object);
        object.addedToWorld(this);
    }

    /** The actors of the given class, in the order they were added. */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> result = new ArrayList<A>();
        for (Actor actor : actors)
        {
            if (cls.isInstance(actor)) result.add(cls.cast(actor));
        }
        return result;
    }
}
