package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Jalan extends Splash
{
    public void addedToWorld(World w)
    {
        imageo = new GreenfootImage("jalan.png");
        setImage(imageo);
        
        Latar latar = (Latar)getWorld();
        // The road moves at the full VELOC, twice the hill speed.
        veloc = latar.VELOC;
        posx = (double)getX();
    }
}
