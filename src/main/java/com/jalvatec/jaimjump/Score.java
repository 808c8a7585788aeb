/*
 * Renders a number as bold 56-point text in RGB (229, 127, 46), centred with baseline 56 on an
 * image as wide as the world and 100 pixels tall.
 */
package com.jalvatec.jaimjump;

import android.graphics.Typeface;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Font;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Score extends Actor
{
    @Override
    public void addedToWorld(World world) { setGambar(0); }

    public void setGambar(int no)
    {
        // Uses getWorld(), so it works only once the actor is in a world.
        GreenfootImage image = new GreenfootImage(getWorld().getWidth(), 100);
        Font font = image.getFont();
        font.setStyle(Typeface.BOLD);
        image.setFont(font.deriveFont(56f));
        image.setColor(new Color(229, 127, 46));

        image.drawStringCentered("" + no, (int)(image.getWidth() * 0.5), 56);
        setImage(image);
    }

    @Override
    public void act() { }
}
