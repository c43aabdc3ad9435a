/*
 * Touches store clamped fractions, run the listener and redraw. Subclasses keep this behaviour and
 * replace only the drawing.
 */
package com.stark.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A panel of hues (left to right) fading to white (top to bottom); a touch picks the point's
 * fractions, which the listener reads.
 */
public class ColorGradientView extends View {
    /**
     * Both stay within 0 to 1 and remain 0 until the first touch.
     */
    public float fractionX, fractionY;
    protected final Paint mPaint = new Paint();
    private Runnable mListener;

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Runnable listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dividing by at least 1 avoids a zero width before layout. For example, x = 150 on a
        // 300-wide view gives 0.5, and x = -20 gives 0.
        fractionX = Math.max(0, Math.min(1, event.getX() / Math.max(1, getWidth())));
        fractionY = Math.max(0, Math.min(1, event.getY() / Math.max(1, getHeight())));
        if (mListener != null) mListener.run();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] hues = new int[7];
        // Seven stops from 0 to 360 degrees, evenly spaced because positions are null, so red sits
        // at both ends.
        for (int i = 0; i < hues.length; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f, 1, 1});
        mPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        // Colour 0 is fully transparent, so this layer fades from the hues at the top to white at
        // the bottom.
        mPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), 0, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
