package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Awan2 extends Splash
{
    public void addedToWorld(World w)
    {
        imageo = new GreenfootImage("awan2.png");
        setImage(imageo);
        
        // Casts its world to Latar; clouds move at the full VELOC.
        Latar latar = (Latar)getWorld();
        veloc = latar.VELOC;
        posx = (double)getX();
    }
}
