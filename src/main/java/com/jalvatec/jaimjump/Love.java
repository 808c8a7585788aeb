/*
 * Each act moves it 0.5 pixels sideways and 1 pixel up before the inherited act runs; a 2-in-5
 * roll makes it drift left.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Love extends Petir
{
    private double vx = 0.5, posx = 0;
    
    public void addedToWorld(World w)
    {
        this.setImage(new GreenfootImage("hati.png"));
        jeda = Latar.MAINDELAY * 3;
        
        posx = (double)getX();
        if  (Greenfoot.getRandomNumber(5) < 2)
            vx = -vx;
    }
    
    public void act()
    {
        // posx keeps the fraction, since truncating getX() + 0.5 would never move.
        posx += vx;
        setLocation((int)(posx), getY() - 1);
        super.act();
    }
    
}
