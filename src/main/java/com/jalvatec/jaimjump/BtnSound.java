package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BtnSound extends BtnClick
{
    public void addedToWorld(World w)
    {
        // The icon follows the current static PLAYSOUND flag.
        Latar l = (Latar)getWorld();
        setGambar(l.PLAYSOUND);
    }
    
    public void onClick()
    {
        Latar l = (Latar)getWorld();
        l.soundSetting();
    }
    
    /**
     * Replaces image so BtnClick restores the chosen icon after a press.
     */
    public void setGambar(boolean conf)
    {
        if  (conf)
            image = new GreenfootImage("soundbtn.png");
        else
            image = new GreenfootImage("nosoundbtn.png");
        
        setImage(image);
    }
}
