/*
 * Scrolls with the world, adds 2 to the score once after passing 150 pixels left of centre, and
 * after lempar() is called rises and falls under gravity until it drops below the world and
 * removes itself.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Pisang extends Actor
{
    private double posx = 0, vx = 0;
    private double vy = 0, posy = 0;
    private double py = 0;
    private boolean SCORED = false;
    private boolean DILEMPAR = false;

    @Override
    public void addedToWorld(World world)
    {
        this.setImage(new GreenfootImage("pisang.png"));
        posx = this.getX();
        posy = this.getY();
    }

    public void lempar()
    {
        vx = 3;
        vy = - 10;
        DILEMPAR = true;
    }

    @Override
    public void act()
    {
        if(!DILEMPAR) if(Latar.GAMEMODE > 1) return;

        posx -= ( Latar.VELOC - vx );
        // Gravity acts only while above the start height. After lempar(), py goes 0, -10, -19.5,
        // -28.5 and so on, rising until vy turns positive.
        if(py < 0) vy += 0.5;
        py += vy;
        this.setLocation((int)posx, (int)(posy + py));
        if(!SCORED) if(posx < getWorld().getWidth() * 0.5 - 150) {((Latar)getWorld()).addScore(2); SCORED = true;}
        if(this.getY() > getWorld().getHeight() + 100) getWorld().removeObject(this);
    }
}
