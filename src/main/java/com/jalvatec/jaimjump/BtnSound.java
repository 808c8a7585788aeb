/*
 * Its click flips Latar's sound setting, and soundSetting calls setGambar back, so the icon always
 * follows PLAYSOUND.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BtnSound extends BtnClick
{
    public void addedToWorld(World w)
    {
        setGambar(Latar.PLAYSOUND);
    }
    
    public void onClick()
    {
        ((Latar)getWorld()).soundSetting();
    }
    
    /**
     * Replaces image rather than only the shown picture, so the inherited press effect scales the
     * current icon.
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
