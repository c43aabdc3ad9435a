/*
 * Holds one colour choice as two public ints, both 0 until set.
 */
package com.stark.cartoonavatarmaker.lib.core;

public class AvatarColorBean {
    /** A drawable shown instead of a colour, or 0 for a colour swatch. */
    public int imgId;
    public int color;
}
