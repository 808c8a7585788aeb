/*
 * Steps a World on the view's message queue. start posts run, which steps the world, asks for a
 * redraw and posts itself again 16 ms later, until stop is called. onDraw scales world coordinates
 * to the view's size and draws each actor's image centred and rotated at its place. onTouchEvent
 * maps touches back into world coordinates for Greenfoot. The constructor hands GreenfootImage the
 * app's assets, so it must run before any image is loaded.
 */
package com.jalvatec.greenfoot;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a World on Android: while started it runs about 60 act steps a second, draws the world
 * stretched to the view and hands touches on to Greenfoot in world coordinates.
 */
public class WorldView extends View implements Runnable
{
    private static final long STEP_MILLIS = 16;

    private final World world;
    private boolean running;

    public WorldView(Context context, World world)
    {
        super(context);
        this.world = world;
        GreenfootImage.assets = context.getAssets();
    }

    public void start()
    {
        running = true;
        // Clearing any queued run first keeps repeated start calls from running two step loops.
        removeCallbacks(this);
        postDelayed(this, STEP_MILLIS);
    }

    public void stop()
    {
        running = false;
        removeCallbacks(this);
    }

    @Override
    public void run()
    {
        if (!running) return;
        world.step();
        invalidate();
        postDelayed(this, STEP_MILLIS);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.save();
        canvas.scale((float)getWidth() / world.getWidth(), (float)getHeight() / world.getHeight());
        if (world.background != null) canvas.drawBitmap(world.background.bitmap, 0, 0, null);
        for (Actor a : world.actors)
        {
            GreenfootImage image = a.getImage();
            if (image == null) continue;
            canvas.save();
            canvas.translate(a.x, a.y);
            canvas.rotate(a.getRotation());
            // After the translate and rotate, a draw offset of minus half the size centres the
            // image on the actor's point.
            canvas.drawBitmap(image.bitmap, -image.getWidth() / 2f, -image.getHeight() / 2f, null);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        Greenfoot.touch(world, event.getActionMasked(),
                (int)(event.getX() * world.getWidth() / getWidth()),
                (int)(event.getY() * world.getHeight() / getHeight()));
        return true;
    }
}
