package com.jalvatec.greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * An object in a World: a position, an image centred on it and a rotation.
 */
public class Actor
{
    World world;
    int x, y;
    private GreenfootImage image;
    private int rotation;

    /**
     * Called by World.addObject once the actor has its world and position.
     */
    public void addedToWorld(World world)
    {
    }

    public void act()
    {
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public void setLocation(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public World getWorld() { return world; }

    public GreenfootImage getImage() { return image; }

    public void setImage(GreenfootImage image) { this.image = image; }

    public int getRotation() { return rotation; }

    public void setRotation(int rotation) { this.rotation = rotation; }

    /**
     * The actors of cls whose centre lies within r of this one's.
     */
    public <A> List<A> getObjectsInRange(int r, Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (A a : world.getObjects(cls))
        {
            Actor other = (Actor)a;
            if (other != this && Math.hypot(other.x - x, other.y - y) <= r) found.add(a);
        }
        return found;
    }

    /**
     * One actor of cls whose image bounds overlap this one's, or null.
     */
    public Actor getOneIntersectingObject(Class<?> cls)
    {
        for (Object a : world.getObjects(cls))
        {
            Actor other = (Actor)a;
            if (other != this
                    && 2 * Math.abs(other.x - x) < other.image.getWidth() + image.getWidth()
                    && 2 * Math.abs(other.y - y) < other.image.getHeight() + image.getHeight())
                return other;
        }
        return null;
    }

    /**
     * One actor of cls whose image bounds hold the point (getX() + dx, getY() + dy), or null.
     */
    public Actor getOneObjectAtOffset(int dx, int dy, Class<?> cls)
    {
        for (Object a : world.getObjects(cls))
        {
            Actor other = (Actor)a;
            if (other != this && other.contains(x + dx, y + dy)) return other;
        }
        return null;
    }

    /**
     * Where the pointer was at the last touch event that this act step sees.
     */
    public MouseInfo getMouseInfo() { return Greenfoot.mouse; }

    boolean contains(int px, int py)
    {
        return image != null && 2 * Math.abs(px - x) < image.getWidth() && 2 * Math.abs(py - y) < image.getHeight();
    }
}
