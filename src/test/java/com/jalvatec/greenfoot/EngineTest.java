/*
 * Tests the engine under Robolectric with a 400 by 300 world laid out in an 800 by 600 view. Touch
 * points are doubled on the way in, and WorldView halves them back. Helper methods add actors with
 * blank images and send touches at world points. The tests cover click and drag routing, subclass
 * queries and their order, collision queries, removal during a step, and the text two game actors
 * draw.
 */
package com.jalvatec.greenfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.jalvatec.jaimjump.Coba;
import com.jalvatec.jaimjump.Love;
import com.jalvatec.jaimjump.Mendung;
import com.jalvatec.jaimjump.Petir;
import com.jalvatec.jaimjump.Score;
import com.jalvatec.jaimjump.Tulisan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The engine's rules that the game rests on, in a world twice as small as its view.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineTest
{
    private final World world = new World(400, 300, 1, false);
    private WorldView view;

    @Before
    public void show()
    {
        view = new WorldView(RuntimeEnvironment.getApplication(), world);
        // Without a layout the view's width and height are 0, and touch points would not map to
        // world points.
        view.layout(0, 0, 800, 600);
    }

    private void touch(int action, int x, int y)
    {
        long now = SystemClock.uptimeMillis();
        // Doubling turns a world point into view pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2 * x, 2 * y, 0));
    }

    private Actor box(int x, int y, int w, int h)
    {
        Actor a = new Actor();
        a.setImage(new GreenfootImage(w, h));
        world.addObject(a, x, y);
        return a;
    }

    @Test
    public void clickGoesToTheTopmostActorAtItsWorldPoint()
    {
        // The point x 95 lies in both boxes, 80 to 120 and 90 to 130, so the click goes to above,
        // the one added last.
        Actor below = box(100, 100, 40, 40), above = box(110, 100, 40, 40);
        touch(MotionEvent.ACTION_DOWN, 95, 100);
        touch(MotionEvent.ACTION_UP, 95, 100);
        world.step();
        assertTrue(Greenfoot.mouseClicked(above));
        assertFalse(Greenfoot.mouseClicked(below));
        assertTrue(Greenfoot.mouseClicked(null));
        assertEquals(95, above.getMouseInfo().getX());
        // A step with no new touches starts from fresh flags, so the click is gone.
        world.step();
        assertFalse(Greenfoot.mouseClicked(null));
    }

    @Test
    public void dragMovesCobaByItsGripPoint()
    {
        Coba coba = new Coba();
        world.addObject(coba, 100, 100);
        touch(MotionEvent.ACTION_DOWN, 110, 105);
        // The move of 20 pixels is past the 8 pixel click slop, so it is a drag, and the later
        // release ends a drag instead of clicking.
        touch(MotionEvent.ACTION_MOVE, 130, 125);
        world.step();
        assertTrue(Greenfoot.mouseDragged(coba));
        assertFalse(Greenfoot.mouseClicked(null));
        touch(MotionEvent.ACTION_MOVE, 150, 145);
        world.step();
        assertEquals(120, coba.getX());
        assertEquals(120, coba.getY());
        touch(MotionEvent.ACTION_UP, 150, 145);
        world.step();
        assertTrue(Greenfoot.mouseDragEnded(coba));
        assertFalse(Greenfoot.mouseDragged(coba));
    }

    @Test
    public void getObjectsTakesSubclassesInTheOrderAdded()
    {
        Love love = new Love();
        Petir petir = new Petir();
        world.addObject(love, 10, 10);
        world.addObject(new Mendung(), 10, 10);
        world.addObject(petir, 10, 10);
        // Love passes as a Petir, while Mendung is left out, and the list keeps the order of
        // adding.
        assertEquals(List.of(love, petir), world.getObjects(Petir.class));
    }

    @Test
    public void collisionQueries()
    {
        Actor me = box(100, 100, 40, 40), near = box(130, 100, 40, 40), far = box(200, 100, 40, 40);
        // near's centre is 30 away, within 60; far's is 100 away.
        assertEquals(List.of(near), me.getObjectsInRange(60, Actor.class));
        // The boxes overlap because 2 × 30 = 60 is less than 40 + 40 = 80.
        assertSame(near, me.getOneIntersectingObject(Actor.class));
        // The new box is 100 below the others, and 2 × 100 is more than the 80 their heights
        // allow.
        assertNull(box(100, 200, 40, 40).getOneIntersectingObject(Actor.class));
        // Offset 115 gives the point 215, inside far's box from 180 to 220. Offset 0 hits only me,
        // and me is skipped.
        assertSame(far, me.getOneObjectAtOffset(115, 0, Actor.class));
        assertNull(me.getOneObjectAtOffset(0, 0, Actor.class));
    }

    @Test
    public void actorRemovedInAStepDoesNotActInIt()
    {
        int[] acts = new int[1];
        Actor later = new Actor()
        {
            @Override
            public void act() { acts[0]++; }
        };
        // The remover is added first, so it acts first and removes later before later's turn in
        // the same step.
        world.addObject(new Actor()
        {
            @Override
            public void act() { getWorld().removeObject(later); }
        }, 0, 0);
        world.addObject(later, 0, 0);
        world.step();
        assertEquals(0, acts[0]);
    }

    private static boolean hasPixel(GreenfootImage image, int r, int g, int b)
    {
        for(int x = 0; x < image.getWidth(); x++)
            for(int y = 0; y < image.getHeight(); y++)
                if(image.bitmap.getPixel(x, y) == android.graphics.Color.rgb(r, g, b)) return true;
        return false;
    }

    /**
     * Native graphics makes Robolectric really draw the text, so the test can read the pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tulisanAndScoreDrawTheirText()
    {
        Tulisan tulisan = new Tulisan();
        Score score = new Score();
        world.addObject(tulisan, 200, 50);
        world.addObject(score, 200, 150);
        // Tulisan's image is as wide as the world, and both images must hold at least one pixel of
        // exactly this colour.
        assertEquals(400, tulisan.getImage().getWidth());
        assertTrue(hasPixel(tulisan.getImage(), 229, 127, 46));
        assertTrue(hasPixel(score.getImage(), 229, 127, 46));
    }
}
