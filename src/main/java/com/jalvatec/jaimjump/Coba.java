/*
 * Shows an icon the user can drag with the mouse. The first drag event only stores the actor's
 * offset from the pointer; later ones place it at pointer plus offset, so it never snaps to the
 * cursor.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.MouseInfo;
import com.jalvatec.greenfoot.World;

public class Coba extends Actor
{
    private boolean drag = false;
    private int rx = 0, ry = 0;
    
    public void addedToWorld(World w)
    {
        this.setImage(new GreenfootImage("dev_icon61.png"));
    }
    
    public void act()
    {
        if  (Greenfoot.mouseDragged(this))
        {
            MouseInfo info = getMouseInfo();
            
            if  (!drag)
            {
                // Example: actor at (100, 50) grabbed at (90, 40) stores (10, 10), so a pointer at
                // (200, 80) puts it at (210, 90).
                rx = getX() - info.getX();
                ry = getY() - info.getY();
                drag = true;
            }
            else
            {
                setLocation(rx + info.getX(), ry + info.getY());
            }
        }
        
        if  (Greenfoot.mouseDragEnded(this))
        {
            drag = false;
        }
        
        this.setRotation(this.getRotation());
    }
}
