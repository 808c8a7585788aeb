/*
 * Sets the bukit image, a speed of half Latar.VELOC (1.75 at the default 3.5) and posx.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Bukit extends Splash
{
    public void addedToWorld(World w)
    {
        image = new GreenfootImage("bukit.png");
        setImage(image);
        
        veloc = 0.5 * Latar.VELOC;
        posx = getX();
    }
}
