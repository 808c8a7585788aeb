/*
 * When added to a world, it swaps in the awan2 image, takes Latar.VELOC as its speed and records
 * its placed x in posx.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Awan2 extends Splash
{
    public void addedToWorld(World w)
    {
        image = new GreenfootImage("awan2.png");
        setImage(image);
        
        // Clouds move at the full VELOC.
        veloc = Latar.VELOC;
        posx = getX();
    }
}
