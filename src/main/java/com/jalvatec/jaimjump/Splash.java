/*
 * Scrolls an image left at half of Latar.VELOC and stops once Latar.GAMEMODE exceeds 1. After the
 * image fully leaves the left edge, it jumps right by twice its width.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Splash extends Actor
{
    protected GreenfootImage image;
    protected double veloc = 0.1;
    protected double posx = 0;

    @Override
    public void addedToWorld(World world)
    {
        image = new GreenfootImage("awan1.png");
        setImage(image);
        // The speed is read once here, so later changes to Latar.VELOC are not picked up.
        veloc = Latar.VELOC * 0.5;
        posx = getX();
    }

    public void setNewPos(int x, int y)
    {
        posx = x;
        setLocation(x, y);
    }

    @Override
    public void act()
    {
        if(Latar.GAMEMODE > 1) return;

        // Keluar dari kiri layar: pindah ke kanan
        if(posx + image.getWidth() * 0.5 < 0) posx += image.getWidth() * 2;
        posx -= veloc;
        setLocation((int)posx, getY());
    }
}
