/*
 * Builds a counting question on a 512 by 512 world. prepare picks which bug kinds appear and how
 * many of each, then places them at random spots. jawaban keeps the last kind picked, and
 * getJawaban, getNamaHewan, getNamaHewanID and getUrutanPilihan all read it, so prepare has to run
 * before them; until it does they report 0 ants.
 */
package com.velterex.countingbugs;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.World;

/**
 * Latar dunia tempat serangga-serangga ditempatkan.
 * 
 */

public class Latar extends World
{
    private int numsemut = 0;
    private int numladybug= 0;
    private int numfly= 0;
    private int numlalat= 0;
    private int numbee= 0;
    private int jawaban = 0;
    
    public Latar()
    {      
        super(512, 512, 1, false);
        numsemut = 0;
        numladybug= 0;
        numfly= 0;
        numlalat= 0;
        numbee= 0;
    }
 
    /**
     * Returns a random ordering of 0 to nilai-1 by drawing values and redrawing any already used,
     * so nilai 4 might give 2,0,3,1; draws repeat more often as the array fills, and nilai 0 gives
     * an empty array.
     */
    public int[] generateUrutan(int nilai)
    // Algoritma untuk mendapatkan bilangan urut acak X Y Z ; dimana X!=Y Y!=Z Z!=X
    // X,Y < nilai 
    {
        int [] numbers;
        numbers = new int[nilai];

        int i=0;
        int n;
        
        boolean flag;
        
        while(i < numbers.length){
          
          flag = false;
          
          n = Greenfoot.getRandomNumber(nilai);
          
          for(int j=0;j<i;j++){
              if(numbers[j] == n){
                  flag = true;
              }
          }
          
          if(!flag){
              numbers[i] = n;
              i++;
          }
        }
        return numbers;
    }
    
    /**
     * Ids 0 to 4 stand for ant, ladybug, fly, big fly (Lalat) and bee, in the same order as the
     * branches in prepare and getNamaHewan.
     */
    public int getJawaban()
    {
      if (jawaban == 1) return numladybug;
      if (jawaban == 2) return numfly;
      if (jawaban == 3) return numlalat;
      if (jawaban == 4) return numbee;
      return numsemut;      
    }

    public String getNamaHewan()
    {
      if (jawaban == 1) return "Ladybug";
      if (jawaban == 2) return "Fly";
      if (jawaban == 3) return "Big Fly";
      if (jawaban == 4) return "Bee";
      
      return "Ant";      
    }
    public int getNamaHewanID()
    {
      return jawaban;      
    }
    
    /**
     * Builds four answer choices: the slot urutan[0] holds the true count and the other three hold
     * random values from 1 to 10.
     */
    public int[] getUrutanPilihan()
    {
        
        int[] pilihan  = new int[4];
        boolean NomorAda;
               
        int[] urutan = generateUrutan(4);
        
        pilihan[urutan[0]] = getJawaban();
        for (int i=1; i<pilihan.length; i++)
        {
            // Buat acak nilai pilihan jawaban yg salah.
            pilihan[urutan[i]] = Greenfoot.getRandomNumber(10)+1;
            NomorAda = false;
            
            //cek nomor sudah ada?
            for (int j=0; j<i;j++){
                // Each new value is checked against every earlier one, the true count included,
                // and on a clash i steps back so the same slot is redrawn; four distinct values
                // out of ten always exist.
                if (pilihan[urutan[j]] == pilihan[urutan[i]] ){
                    NomorAda = true;
                }                
            }                        
            if (!NomorAda){
                //Array[urutan[i]]=nilai_acak
                pilihan[urutan[i]] = pilihan[urutan[i]];
            } else { i = i -1;} //jika nomor ada, maka buat nilai acak lagi.
        }        
        return pilihan;
    }       

    public void prepare(int levelpertanyaan)
    {      

        // The level sets how many kinds appear: levels 0 to 9 give 1 kind, and level 23 gives
        // (int)2.3 + 1 = 3 kinds.
        int numHewan = (int)((levelpertanyaan * 1.0/ 10)) + 1;

        int numCaraPenyajian = numHewan;
        // numCaraPenyajian untuk jumlah pertanyaan yang akan dibuat sama dengan jumlah jenis hewan.

        int[] urutan = generateUrutan(5);

        // Each kind drawn overwrites jawaban, so the question is about the last kind drawn, and
        // kinds that are not drawn keep their earlier count.
        for (int i=0; i<numCaraPenyajian; i++)
        {

            jawaban = urutan[i];
            int jumlahObject = Greenfoot.getRandomNumber(5) + 1;
            // When the level ends in 6 to 9, as 17 does with remainder 7, counts range from 1 to
            // 10 instead of 1 to 5.
            if ((levelpertanyaan%10) > 5)  jumlahObject = Greenfoot.getRandomNumber(10) + 1;
                  
            if (jawaban == 0)
            {
                numsemut = jumlahObject;
            }else if (jawaban == 1)
            {
                numladybug = jumlahObject;
            }else if (jawaban == 2)
            {
                numfly = jumlahObject;
            }else if (jawaban == 3)
            {
                numlalat = jumlahObject;
            }else if (jawaban == 4)
            {
                numbee = jumlahObject;
            }
        }
        // The counts then decide how many of each class are added at random coordinates;
        // addedToWorld in each class sets its image, speed and heading.
        for (int i=0; i<numsemut; i++)
        {            
            addObject(new Serangga(), Greenfoot.getRandomNumber(getWidth()), Greenfoot.getRandomNumber(getHeight()));
        }        
        for (int i=0; i<numladybug; i++)
        {            
            addObject(new Ladybug(), Greenfoot.getRandomNumber(getWidth()), Greenfoot.getRandomNumber(getHeight()));
        }        
        for (int i=0; i<numfly; i++)
        {            
            addObject(new Fly(), Greenfoot.getRandomNumber(getWidth()), Greenfoot.getRandomNumber(getHeight()));
        }              
        for (int i=0; i<numlalat; i++)
        {            
            addObject(new Lalat(), Greenfoot.getRandomNumber(getWidth()), Greenfoot.getRandomNumber(getHeight()));
        }   
        for (int i=0; i<numbee; i++)
        {            
            addObject(new Lebah(), Greenfoot.getRandomNumber(getWidth()), Greenfoot.getRandomNumber(getHeight()));
        }           
    }
}
