/*
 * A typeface style and a text size that GreenfootImage reads when it draws text; deriveFont keeps
 * the style and changes only the size.
 */
package com.jalvatec.greenfoot;

public class Font
{
    int style;
    final float size;

    Font(int style, float size)
    {
        this.style = style;
        this.size = size;
    }

    /**
     * 0 plain, 1 bold, 2 italic, 3 both, as android.graphics.Typeface.
     */
    public void setStyle(int style) { this.style = style; }

    public Font deriveFont(float size) { return new Font(style, size); }
}
