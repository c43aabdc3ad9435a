/*
 * Serves the fixed palette of each colour type as a list, looked up by the type's ordinal.
 */
package com.stark.cartoonavatarmaker.lib.core;

import java.util.ArrayList;
import java.util.List;

public class AvatarConst {
    /** Ten colours a colour type, in AvatarColorType's order. */
    private static final int[][] COLORS = {
            {0xFFFFE0C4, 0xFFF9D3B0, 0xFFF1C27D, 0xFFE0AC69, 0xFFC68642, 0xFFA0662F, 0xFF8D5524, 0xFF6B3F1D, 0xFFFFD1DC, 0xFFEAC7A0},
            {0xFF000000, 0xFF3B2314, 0xFF6A4E42, 0xFFA55728, 0xFFB89778, 0xFFE6CEA8, 0xFFDCDCDC, 0xFFB7312C, 0xFF3F51B5, 0xFF8E44AD},
            {0xFF000000, 0xFF4E342E, 0xFF795548, 0xFF1565C0, 0xFF42A5F5, 0xFF2E7D32, 0xFF66BB6A, 0xFF9E9E9E, 0xFF6A1B9A, 0xFFC62828},
            {0xFF000000, 0xFF424242, 0xFFB71C1C, 0xFF0D47A1, 0xFF1B5E20, 0xFFF9A825, 0xFFE91E63, 0xFF795548, 0xFFFFFFFF, 0xFF00BCD4},
            {0xFFFFFFFF, 0xFFFFF59D, 0xFFFFCC80, 0xFFEF9A9A, 0xFFF48FB1, 0xFFCE93D8, 0xFF90CAF9, 0xFF80DEEA, 0xFFA5D6A7, 0xFF424242}};

    public static List<Integer> getColorsByType(AvatarColorType type) {
        // Builds a fresh boxed list on each call, so callers may change it without touching the
        // table.
        List<Integer> colors = new ArrayList<>();
        // The ordinal picks the row, so a colour type added without a matching row throws
        // ArrayIndexOutOfBoundsException here.
        for (int color : COLORS[type.ordinal()]) colors.add(color);
        return colors;
    }
}
