/*
 * Shows the play image; its delayed click asks the Latar world to start a new game.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BtnPlay extends BtnClick
{
    public void addedToWorld(World w)
    {
        image = new GreenfootImage("playbtn.png");
        setImage(image);
    }
    
    public void onClick()
    {
        ((Latar)getWorld()).newGame();
    }
}
