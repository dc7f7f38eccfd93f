/*
 * Mutable style values for an overlay: a color, a dim amount, and visible and highlighted flags.
 */
package htas.musicplayer.myphoto.models;

import android.graphics.Color;

public class OverlayStyle
{
    /**
     * Defaults to translucent black, with alpha 0x50 out of 0xFF.
     */
    private int color = Color.parseColor("#50000000");
    private boolean visible;
    private boolean highlighted = false;
    /**
     * Starts at 0.4.
     */
    private float dimAmount = 0.4f;

    public OverlayStyle()
    {
        // Only visible is set here; the other defaults come from the field initializers.
        this.visible = true;
    }

    public int getColor()
    {
        return color;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public float getDimAmount()
    {
        return dimAmount;
    }

    public void setDimAmount(float dimAmount)
    {
        this.dimAmount = dimAmount;
    }

    public boolean getVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public void setHighlighted(boolean highlighted)
    {
        this.highlighted = highlighted;
    }

    public boolean getHighlighted()
    {
        return highlighted;
    }
}
