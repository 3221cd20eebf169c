/*
 * A quicker, twitchier bug. act sometimes freezes it for 50 steps before the shared Serangga
 * movement runs, and addedToWorld gives it speed 7 and a narrow 5 degree wobble.
 */
package com.velterex.countingbugs;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

/**
 * Class serangga lalat. Versi Semut
 *
 */
public class Lalat extends Serangga
{
    
    public void act()
    {
        // A new pause can start only when none is running, with a 1 in 30 chance on each step.
        if( pause == 0 && Greenfoot.getRandomNumber(30) == 3 ){
            pause = 50; //diamkan sebentar
        }
        super.act();    
    }
    
    /**
     * Kita mengubah sifat serangga sesuai dengan seharusnya
     * 
     */
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("lalat.png"));
        Step = 7;
        RangeSudut = 5;
        posx = getX();
        posy = getY();
        R = getImage().getWidth();
        setRotation(Greenfoot.getRandomNumber(360));
    }        
}
