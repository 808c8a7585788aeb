package com.jalvatec.greenfoot;

/**
 * The touch events of one act step, for the actor pressed, and where the pointer was.
 */
public class MouseInfo
{
    int x, y;
    Actor actor;
    boolean clicked, dragged, dragEnded;

    public int getX() { return x; }

    public int getY() { return y; }
}
