/*
 * Wraps the Android bitmap that WorldView draws centred on an actor. The bitmap is loaded from the
 * app's assets, copied from another image, or made blank. The font and colour are used only when
 * text is drawn onto the bitmap.
 */
package com.jalvatec.greenfoot;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

public class GreenfootImage
{
    /**
     * The app's assets, set by WorldView.
     */
    static AssetManager assets;

    Bitmap bitmap;
    private Font font = new Font(Typeface.NORMAL, 24f);
    private Color color = new Color(0, 0, 0);

    /**
     * Loads the app's asset images/name.
     */
    public GreenfootImage(String name)
    {
        // The static assets must already be set by a WorldView. An asset that can't be opened ends
        // in an IllegalArgumentException that names the image.
        try (InputStream in = assets.open("images/" + name))
        {
            bitmap = BitmapFactory.decodeStream(in);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("No image " + name, e);
        }
    }

    public GreenfootImage(GreenfootImage image)
    {
        // The copy is a mutable ARGB_8888 bitmap, so drawing on it leaves the source unchanged.
        // The Font and Color objects themselves are shared with the source.
        bitmap = image.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        font = image.font;
        color = image.color;
    }

    /**
     * A blank, transparent image.
     */
    public GreenfootImage(int width, int height)
    {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public int getWidth() { return bitmap.getWidth(); }

    public int getHeight() { return bitmap.getHeight(); }

    public void scale(int width, int height)
    {
        // Swaps in a new, filtered bitmap at the new size; images copied earlier keep the old one.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public Font getFont() { return font; }

    public void setFont(Font font) { this.font = font; }

    public void setColor(Color color) { this.color = color; }

    /**
     * Draws the text in the set colour and font, centred on (x, y).
     */
    public void drawStringCentered(String text, int x, int y)
    {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color.argb);
        paint.setTypeface(Typeface.defaultFromStyle(font.style));
        paint.setTextSize(font.size);
        paint.setTextAlign(Paint.Align.CENTER);
        // Moving the baseline by half of ascent plus descent centres the glyphs on y. With ascent
        // -22 and descent 6, the baseline goes to y + 8.
        new Canvas(bitmap).drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
