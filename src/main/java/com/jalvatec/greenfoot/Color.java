/*
 * Holds a colour as one packed int made by Android's Color.rgb, so it is always fully opaque.
 */
package com.jalvatec.greenfoot;

public class Color
{
    final int argb;

    public Color(int r, int g, int b)
    {
        argb = android.graphics.Color.rgb(r, g, b);
    }
}
