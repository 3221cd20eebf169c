package com.velterex.countingbugs;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

import java.util.List;

/**
 * Serangga adalah kelas dasar superclass. Selain
 * Implements perilaku default secara acak topik kehidupan liar seperti berjalan.
 * Topik yang hidup, persyaratan hewan yang berbeda saling akan menimpa.
 * 
 */

public class Serangga extends Actor
{
    public int Step = 5;
    public int RangeSudut = 10; //Perbedaan sudut untuk perwilayahan
    public int R = 10; //radius untuk perwilayahan
    public int jeda = 0; //jika sedang dalam proses berbelok
    public int pause = 0;    
    /**
     * Position is kept as a double so steps smaller than a cell still add up. Step 2 at 80 degrees
     * moves x by about 0.35 per act.
     */
    public double posx = 0; //Position x (floating) untuk serangga ini
    public double posy = 0; //Position y (floating) untuk serangga ini
     
    public void act() 
    {
        int sudut = 0;
        //Jika sedang pause maka akan di bypass dalam beberapa saat.
        if( pause > 0 ){
            // The return also skips the jeda countdown, so a paused bug resumes with the delay it
            // had left.
            pause --;
            return;
        }
        
        // Neighbours are checked only when no alignment delay is running.
        if (jeda == 0 ) sudut = getSudutTambahan();
        
        // A result of 0, from no neighbours or from the average itself, falls back to a random
        // turn of -RangeSudut to RangeSudut-1 degrees.
        if (sudut == 0) sudut = -RangeSudut + Greenfoot.getRandomNumber(RangeSudut*2); 
        sudut = getRotation() + sudut;
        //getRotation adalah derajat rotasi saat ini. bukan posisi saat ini.

        posx += Step * Math.cos( sudut * Math.PI / 180.0 );
        posy += Step * Math.sin( sudut * Math.PI / 180.0 );
        
        // Leaving the world turns the bug 90 degrees, minus with a 2 in 3 chance, and clamps the
        // position to 0 through the width or height.
        if( posx > getWorld().getWidth() || posx < 0 ||
            posy > getWorld().getHeight() || posy < 0)
        {
            if (Greenfoot.getRandomNumber(3) < 2){
                sudut = sudut - 90; // Belokkan 90 derajat
            }else{
                sudut = sudut + 90; // Belokkan 90 derajat
            }
            if(posx > getWorld().getWidth())posx=getWorld().getWidth();
            if(posy > getWorld().getHeight())posy=getWorld().getHeight();
            if(posx < 0)posx=0;
            if(posy < 0)posy=0;
        } 
        setLocation((int)posx,(int)posy);
        setRotation(sudut);
        
        if (jeda > 0) jeda -- ;
    } 
    
    /**
     * Kita mengubah sifat serangga sesuai dengan seharusnya
     * 
     */
    public void addedToWorld(World w)
    {        
        // Subclasses override this without calling super, so each one repeats the position sync
        // and radius setup.
        setImage(new GreenfootImage("ant3.png"));    
        posx = getX();  posy = getY();
        R = getImage().getWidth();
        setRotation(Greenfoot.getRandomNumber(360));
    }    
    
    public int getSudutTambahan()
    {
        int jumlahakudgn =0; //jumlah serangga yang dihitung dalam rata-rata sudut.
        double  sudutresult =getRotation(); // jumlah derajat bergerak
        boolean ada = false; //ada objek serangga yang bisa sentuh ?        
        
        // The search radius is half the image width, for example 20 for a 40-pixel image.
        List<Serangga> arthropods = getObjectsInRange((int)(R*0.5), Serangga.class);
        //objek serangga dalam lingkungan dekat dengan tubuh kita

        if( arthropods != null && arthropods.size() > 0 )
        //Ada serangga lain di dekat kita
        {
            jumlahakudgn = 1;
            //Hitung rata-rata arah derajat dari mereka semua. 
            for( Serangga arthropod: arthropods )
            {
                if (arthropod ==null ){
                     return 0; // Tahan saja untuk satu siklus
                }
                // Each heading is taken within 180 degrees of our own, so 350 and 10 average to 0.
                sudutresult += getRotation() + (arthropod.getRotation() - getRotation() + 540) % 360 - 180;
                jumlahakudgn++;
                ada = true;
            }
        }

        if( ada )
        {
            jeda = 10; //Mengubah rute akan tertunda selama 10 siklus.

            // jumlahakudgn counts this bug too: an own rotation of 90 and one neighbour at 30
            // give 120 / 2 = 60, a turn of -30.
            sudutresult = sudutresult / jumlahakudgn; 

            return (int)sudutresult - getRotation(); // Akan berbaling-balik                 
        }
        return (0); // Teruskan saja perjalanan
    }
}
