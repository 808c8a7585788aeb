/*
 * When added, it shows gosong1.png and sets the inherited jeda to twice Latar.MAINDELAY.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Gosong extends Petir
{
    public void addedToWorld(World w)
    {
        this.setImage(new GreenfootImage("gosong1.png"));
        jeda = Latar.MAINDELAY * 2;
    }
    
}
