package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

/**
 * The storm cloud. mode 0 while it moves in, 1 once it stands above the pocong at the world's
 * centre; Pocong sets 2 when the strike begins, and it then leaves to the left.
 */
public class Mendung extends Actor
{
    public int mode = 0;

    @Override
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("mendung.png"));
    }

    @Override
    public void act()
    {
        // It moves whatever GAMEMODE is, since the kiss has already set it to 2.
        int tengah = getWorld().getWidth() / 2;
        if(mode == 0)
        {
            setLocation(Math.max(tengah, getX() - (int)(2 * Latar.VELOC)), getY());
            if(getX() == tengah) mode = 1;
        }
        if(mode == 2)
        {
            setLocation(getX() - (int)(2 * Latar.VELOC), getY());
            if(getX() < -getImage().getWidth()) getWorld().removeObject(this);
        }
    }
}
