/*
 * process copies a bitmap's pixels into an int array, apply rewrites them in place, and a new
 * ARGB_8888 bitmap is built from the result. Subclasses may override apply.
 */
package filter;

import android.graphics.Bitmap;

/**
 * An image filter: each pixel's red, green and blue go through a 3 x 4 colour matrix (one row a
 * channel: its weights of red, green and blue, then an offset).
 */
public class Filter {
    /**
     * Kept as passed, not copied. apply reads entries 0 to 11, so a shorter array throws there.
     */
    private final float[] mMatrix;

    public Filter(float... matrix) {
        mMatrix = matrix;
    }

    /** A new bitmap: the source run through this filter. */
    public Bitmap process(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        apply(px, w, h);
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    protected void apply(int[] px, int w, int h) {
        for (int i = 0; i < px.length; i++) {
            // Alpha is kept unchanged. Row 0 goes to bits 16 (red), row 1 to bits 8 and row 2 to
            // bits 0.
            int c = px[i], out = c & 0xFF000000;
            for (int row = 0; row < 3; row++) {
                float v = mMatrix[row * 4] * (c >> 16 & 255) + mMatrix[row * 4 + 1] * (c >> 8 & 255)
                        + mMatrix[row * 4 + 2] * (c & 255) + mMatrix[row * 4 + 3];
                // Each value is rounded and clamped to 0 to 255. For example, a row 1.5 * 200 - 64
                // gives 236, while 1.5 * 250 - 64 = 311 becomes 255.
                out |= Math.max(0, Math.min(255, Math.round(v))) << (16 - row * 8);
            }
            px[i] = out;
        }
    }
}
