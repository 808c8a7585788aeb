/*
 * Shows the gameover image once added to a world and does nothing else.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class GameOver extends Actor
{
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("gameover.png"));
    }
}
