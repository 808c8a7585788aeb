package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Bukit extends Splash
{
    public void addedToWorld(World w)
    {
        imageo = new GreenfootImage("bukit.png");
        setImage(imageo);
        
        Latar latar = (Latar)getWorld();
        // Half of VELOC, so hills scroll slower than the road and clouds.
        veloc = 0.5 * latar.VELOC;
        posx = (double)getX();
    }
}
