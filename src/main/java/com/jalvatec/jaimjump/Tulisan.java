/*
 * Shows a single line of bold text in a fixed orange colour, drawn centred on a 400×50 image; it
 * shows a default string when added to the world and does nothing on each tick.
 */
package com.jalvatec.jaimjump;

import android.graphics.Typeface;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Font;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Tulisan extends Actor 
{
    @Override
    public void addedToWorld(World w){
        setGambar("Welleh");
    }

    public void setGambar(String text)
    {
        GreenfootImage image = new GreenfootImage(400, 50);

        Font font = image.getFont();
        font.setStyle(Typeface.BOLD);
        image.setFont(font.deriveFont(50.0F));
        image.setColor(new Color(229,127,46));
        // Joining with "" makes a null text render as "null".
        image.drawStringCentered(""+text, (int) (image.getWidth() * 0.5d),25);
        setImage(image);
        }
    

    @Override
    public void act() 
    {
        
    }    
}
