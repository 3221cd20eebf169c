package com.velterex.greenfoot;

import java.util.Random;

public class Greenfoot
{
    private static final Random random = new Random();

    /** Returns a random number from 0 to limit-1. */
    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }
}
