/*
 * A slow, steady bug. act sometimes freezes it for 100 steps before the shared Serangga movement
 * runs, and addedToWorld gives it speed 2 and a very small 2 degree wobble.
 */
package com.velterex.countingbugs;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

/**
 * Class serangga lebah. Versi Fly
 * 
 */
public class Lebah extends Serangga
{
    
    public void act()
    {
        // A new pause can start only when none is running, with a 1 in 50 chance on each step.
        if( pause == 0 && Greenfoot.getRandomNumber(50) == 3 ){
            pause = 100; //diamkan sebentar
        }
        super.act();    
    }
    
    /**
     * Kita mengubah sifat serangga sesuai dengan seharusnya
     * 
     */
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("lebah.png"));
        Step = 2;
        RangeSudut = 2;
        posx = getX();
        posy = getY();
        R = getImage().getWidth();
        setRotation(Greenfoot.getRandomNumber(360));
    }        
}
