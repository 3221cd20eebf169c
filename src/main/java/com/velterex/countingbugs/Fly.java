package com.velterex.countingbugs;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

/**
 * Class Fly 
 * 
 * Versi Lalat semut
 *
 */
public class Fly extends Serangga
{
    /**
     * Kita mengubah sifat serangga sesuai dengan seharusnya
     * 
     */
    public void addedToWorld(World w)
    {
        // Fly keeps the base RangeSudut of 10 and only changes the image and speed.
        setImage(new GreenfootImage("fly.png"));           
        Step = 3;
        // Does not call super, so the float position is copied here; otherwise the first act would
        // jump the fly near 0,0.
        posx = getX();
        posy = getY();
        R = getImage().getWidth();
        setRotation(Greenfoot.getRandomNumber(360));
    }        
}
