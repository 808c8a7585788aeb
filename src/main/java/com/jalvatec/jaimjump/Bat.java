package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Bat extends Actor
{
    /**
     * Shared by all bats; each frame image loads once, on the first bat added.
     */
    private static GreenfootImage defaultimg[] = new GreenfootImage[5];
    
    private int jeda = 0, nomor = 0, mode = 0;
    private double posx = 0, posy = 0;
    
    public void addedToWorld(World w)
    {
        int ii = 0;
        for (ii = 0 ; ii < defaultimg.length ; ii++)
        {
            if  (defaultimg[ii] == null)
                defaultimg[ii] = new GreenfootImage("bat" + (ii + 1) + ".png");
        }
        
        nomor = 0;
        setImage(defaultimg[nomor]);
        
        posx = (double)getX();
        posy = (double)getY();
    }
    
    public void act()
    {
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
            
            // With MAINDELAY at 1, the frame advances every second act.
            jeda = Latar.MAINDELAY;
        }
        
        // Scrolls every act; each frame step adds a further 15 px jump left.
        posx -= Latar.VELOC;
        setLocation((int)posx, getY());
        
        // Removed once it is half a world width past the left edge.
        if  (posx < -0.5 * (double)getWorld().getWidth())
        {
            getWorld().removeObject(this);
            return;
        }
    }
}
