/*
 * Reuses the panel's touch handling, and only fractionX is read: 0 at the left keeps the colour,
 * and 1 at the right gives black.
 */
package com.stark.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/** A bar from the picked colour (left) to black (right); a touch picks the brightness. */
public class BrightnessGradientView extends ColorGradientView {
    public int color = Color.RED;

    public BrightnessGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ColorPicker sets color before each invalidate, so the shader is rebuilt on every draw to
        // follow it.
        mPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, color, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
