/*
 * A button that, when clicked, shows a copy of its image scaled to 90% and, after a countdown,
 * runs onClick and restores the unscaled image. Subclasses set image in addedToWorld and override
 * onClick; this base version asks the world, which must be a Latar, to callAds.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BtnClick extends Actor
{
    protected GreenfootImage image;
    private int jeda = 0;
    
    public void addedToWorld(World w)
    {
        image = new GreenfootImage("restartbutton.png");
        setImage(image);
    }
    
    public void onClick()
    {
        ((Latar)getWorld()).callAds();
    }
    
    public void act()
    {
        if  (jeda > 0)
            jeda--;
        
        if  (Greenfoot.mouseClicked(this))
        {
            GreenfootImage pressed = new GreenfootImage(image);
            
            pressed.scale((int)(pressed.getWidth() * 0.9), (int)(pressed.getHeight() * 0.9));
            setImage(pressed);
            jeda = 20;
        }
        
        // Because the decrement runs before this check, onClick fires 19 calls after the click; a
        // second click meanwhile restarts the countdown at 20.
        if  (jeda == 1)
        {
            onClick();
            setImage(image);
        }
    }
}
