package com.jalvatec.greenfoot;

import android.view.MotionEvent;

/**
 * Random numbers and the touch events of the current act step. A touch that is pressed and released
 * without moving is a click; moving after the press drags the actor that was pressed.
 */
public class Greenfoot
{
    /**
     * Movement, in world pixels, that still counts as a click.
     */
    private static final int CLICK_SLOP = 8;

    static MouseInfo mouse = new MouseInfo();
    private static MouseInfo pending = new MouseInfo();
    private static Actor pressed;
    private static int pressX, pressY;
    private static boolean moved;

    /**
     * 0 to limit - 1; at or below zero, limit + 1 to 0.
     */
    public static int getRandomNumber(int limit)
    {
        return (int)(Math.random() * limit);
    }

    /**
     * True in the act step after a click on obj, the topmost actor under it; null means anywhere.
     */
    public static boolean mouseClicked(Object obj) { return mouse.clicked && isFor(obj); }

    public static boolean mouseDragged(Object obj) { return mouse.dragged && isFor(obj); }

    public static boolean mouseDragEnded(Object obj) { return mouse.dragEnded && isFor(obj); }

    /**
     * This step's events are for the actor pressed, and for a null obj wherever they were.
     */
    private static boolean isFor(Object obj) { return obj == null || obj == mouse.actor; }

    /**
     * Takes one touch event at world point (x, y).
     */
    static void touch(World world, int action, int x, int y)
    {
        if (action == MotionEvent.ACTION_DOWN)
        {
            pressed = world.actorAt(x, y);
            pressX = x;
            pressY = y;
            moved = false;
            return;
        }
        if (action == MotionEvent.ACTION_MOVE)
        {
            moved |= Math.abs(x - pressX) > CLICK_SLOP || Math.abs(y - pressY) > CLICK_SLOP;
            if (!moved) return;
            pending.dragged = true;
        }
        else if (action == MotionEvent.ACTION_UP)
        {
            if (moved) pending.dragEnded = true; else pending.clicked = true;
        }
        else return;
        pending.actor = pressed;
        pending.x = x;
        pending.y = y;
    }

    /**
     * The events taken since the last act step become this step's.
     */
    static void nextStep()
    {
        mouse = pending;
        pending = new MouseInfo();
        pending.x = mouse.x;
        pending.y = mouse.y;
    }
}
