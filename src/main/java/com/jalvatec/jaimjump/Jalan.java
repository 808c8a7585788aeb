/*
 * Sets the jalan image, a speed of Latar.VELOC and posx from its placed x.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Jalan extends Splash
{
    public void addedToWorld(World w)
    {
        image = new GreenfootImage("jalan.png");
        setImage(image);
        
        veloc = Latar.VELOC;
        posx = getX();
    }
}
