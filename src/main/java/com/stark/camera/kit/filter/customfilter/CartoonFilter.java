/*
 * Overrides Filter.apply and never reads the colour matrix. It rewrites, in place, the ARGB array
 * that Filter.process fills and then turns back into a bitmap.
 */
package com.stark.camera.kit.filter.customfilter;

import filter.Filter;

/**
 * A cartoon look: each channel cut to four flat levels, and dark lines where the brightness
 * changes sharply.
 */
public class CartoonFilter extends Filter {

    @Override
    protected void apply(int[] px, int w, int h) {
        // All brightness values are taken before any pixel changes, so edges are found on the
        // original image and not on pixels already rewritten.
        int[] luma = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            luma[i] = ((c >> 16 & 255) * 3 + (c >> 8 & 255) * 6 + (c & 255)) / 10;
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // Neighbours are clamped at the borders, so at x = 0 the difference is pixel 1
                // minus pixel 0, and a one-pixel-wide image gives 0.
                int gx = luma[y * w + Math.min(x + 1, w - 1)] - luma[y * w + Math.max(x - 1, 0)];
                int gy = luma[Math.min(y + 1, h - 1) * w + x] - luma[Math.max(y - 1, 0) * w + x];
                if (Math.abs(gx) + Math.abs(gy) > 48) {
                    px[i] = px[i] & 0xFF000000 | 0x202020;
                } else {
                    // Keeps alpha and each channel's top two bits, then sets 0x20. For example,
                    // 0x7F becomes 0x40 | 0x20 = 0x60.
                    px[i] = px[i] & 0xFFC0C0C0 | 0x202020;
                }
            }
        }
    }
}
