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
    
    /**
     * Default action; subclasses override it.
     */
    public void onClick()
    {
        Latar l = (Latar)getWorld();
        l.callAds();
    }
    
    public void act()
    {
        if  (jeda > 0)
            jeda--;
        
        if  (Greenfoot.mouseClicked(this))
        {
            // Scaled copy, so the stored image stays full size for restoring.
            GreenfootImage img2 = new GreenfootImage(image);
            double dw = (double)img2.getWidth();
            double dh = (double)img2.getHeight();
            
            img2.scale((int)(dw * 0.9), (int)(dh * 0.9));
            setImage(img2);
            // onClick fires 19 acts later, so the 90% pressed look shows first.
            jeda = 20;
        }
        
        if  (jeda == 1)
        {
            onClick();
            setImage(image);
        }
    }
}
