package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

/**
 * A lightning bolt that Pocong drops under the cloud; Love and Gosong reuse its short life.
 */
public class Petir extends Actor
{
    /**
     * Animation steps an effect lives, about a second at MAINDELAY 1.
     */
    private static final int UMUR = 30;

    /**
     * Acts left until the next animation step.
     */
    protected int jeda = 0;
    private int nomor = 0;

    @Override
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("petir.png"));
        jeda = Latar.MAINDELAY;
    }

    @Override
    public void act()
    {
        if(jeda > 0) jeda--; else
        {
            nomor++;
            // The effect is gone once its life runs out.
            if(nomor >= UMUR) getWorld().removeObject(this);
            jeda = Latar.MAINDELAY;
        }
    }
}
