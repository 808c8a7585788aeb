/*
 * Animates an actor that moves left across the world through five frames and removes itself once
 * its x drops below minus half the world width, -400 for an 800-wide world. The frames sit in a
 * static array that the first instance fills, so later ones reuse them.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Bat extends Actor
{
    private static GreenfootImage defaultimg[] = new GreenfootImage[5];
    
    private int jeda = 0, nomor = 0, mode = 0;
    private double posx = 0, posy = 0;
    
    public void addedToWorld(World w)
    {
        for (int i = 0 ; i < defaultimg.length ; i++)
        {
            if  (defaultimg[i] == null)
                defaultimg[i] = new GreenfootImage("bat" + (i + 1) + ".png");
        }
        
        nomor = 0;
        setImage(defaultimg[nomor]);
        
        posx = getX();
        posy = getY();
    }
    
    public void act()
    {
        // jeda counts down between frame steps; each step also hops 15 pixels left. With MAINDELAY
        // 1 a step comes every second call, so two calls move it 15 + 2 × 3.5 = 22 pixels.
        if  (jeda > 0)
        {
            jeda--;
        }
        else
        {
            nomor++;
            
            if  (mode == 0)
            {   
                posx = posx - 15;
                nomor %= defaultimg.length;
                setImage(defaultimg[nomor]);
            }
            
            jeda = Latar.MAINDELAY;
        }
        
        posx -= Latar.VELOC;
        setLocation((int)posx, getY());
        
        if  (posx < -0.5 * getWorld().getWidth())
        {
            getWorld().removeObject(this);
            return;
        }
    }
}
