package com.velterex.countingbugs;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

/**
 * Class serangga kepik. Versi Semut
 *
 */
public class Ladybug extends Serangga
{
    public void act()
    {
        // A new pause starts only when none is running, with a 1 in 100 chance per act.
        // Serangga.act then spends 200 acts counting it down.
        if( pause == 0 && Greenfoot.getRandomNumber(100) == 3 ){
            pause = 200; // diamkan sebentar dalam 200 langkah
        }
        super.act();    
    }
    
    /**
     * Kita mengubah sifat serangga sesuai dengan seharusnya
     * 
     */
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("ladybug1.png"));
        Step = 3;
        posx = getX();
        posy = getY();
        R = getImage().getWidth();
        setRotation(Greenfoot.getRandomNumber(360));
        
    }        
}
