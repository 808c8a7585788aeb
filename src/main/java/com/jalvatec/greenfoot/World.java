package com.jalvatec.greenfoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the actors in the order they were added; WorldView runs and shows it.
 */
public class World
{
    private final int width, height;
    final List<Actor> actors = new ArrayList<>();
    GreenfootImage background;

    /**
     * Only cell size 1 and unbounded worlds are used: actors may stand outside the world.
     */
    public World(int width, int height, int cellSize, boolean bounded)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /**
     * Adds the actor on top of the others; one already in a world is taken out of it first.
     */
    public void addObject(Actor actor, int x, int y)
    {
        if (actor.world != null) actor.world.removeObject(actor);
        actors.add(actor);
        actor.world = this;
        actor.setLocation(x, y);
        actor.addedToWorld(this);
    }

    public void removeObject(Actor actor)
    {
        if (actors.remove(actor)) actor.world = null;
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor a : objects) removeObject(a);
    }

    /**
     * The actors of cls and of its subclasses, in the order added.
     */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor a : actors) if (cls.isInstance(a)) found.add(cls.cast(a));
        return found;
    }

    public void setBackground(GreenfootImage image) { background = image; }

    public void act()
    {
    }

    /**
     * One act step: the touch events since the last step, the world's act(), then each actor's
     * act() in the order added, skipping those removed earlier in this step.
     */
    void step()
    {
        Greenfoot.nextStep();
        act();
        for (Actor a : actors.toArray(new Actor[0])) if (a.world == this) a.act();
    }

    /**
     * The topmost actor whose image holds the point, or null.
     */
    Actor actorAt(int x, int y)
    {
        for (int i = actors.size() - 1; i >= 0; i--) if (actors.get(i).contains(x, y)) return actors.get(i);
        return null;
    }
}
