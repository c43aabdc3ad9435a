/*
 * Two gradient views report touches to update(). It rebuilds the colour from hue and saturation on
 * the panel and brightness on the bar, then refreshes the swatch and the hex text.
 */
package com.stark.colorpicker.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.stark.colorpicker.lib.view.BrightnessGradientView;

import java.util.function.IntConsumer;

import app.ui.picker.ColorPickerBinding;
import vasg.hyh.bwh.R;

/**
 * A colour picker dialog: hue and saturation from the panel, brightness from the bar; confirm
 * hands the colour to the listener.
 */
public class ColorPicker extends Dialog {
    private final ColorPickerBinding mBinding;
    private final BrightnessGradientView mBright;
    private IntConsumer mListener;
    private int mColor;

    public ColorPicker(Context context) {
        super(context);
        mBinding = new ColorPickerBinding(null, LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null));
        setContentView(mBinding.getRoot());
        mBright = findViewById(R.id.colorBright);
        mBinding.colorPanel.setListener(this::update);
        mBright.setListener(this::update);
        findViewById(R.id.viewCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.viewConfirm).setOnClickListener(v -> {
            // Dismisses before handing the colour on; with no listener set, confirm only closes
            // the dialog.
            dismiss();
            if (mListener != null) mListener.accept(mColor);
        });
        // Runs once so the swatch and text match the starting fractions of 0: hue 0, saturation 1,
        // value 1.
        update();
    }

    public void setListener(IntConsumer listener) {
        mListener = listener;
    }

    private void update() {
        // The bar is given the colour at full value, so its gradient runs from that colour to
        // black.
        mBright.color = Color.HSVToColor(new float[]{mBinding.colorPanel.fractionX * 360, 1 - mBinding.colorPanel.fractionY, 1});
        // For example, panel fractions 0.5 and 0.25 with the bar at 0.2 give hue 180, saturation
        // 0.75 and value 0.8. The hex text keeps only the low 24 bits, dropping alpha.
        mColor = Color.HSVToColor(new float[]{mBinding.colorPanel.fractionX * 360, 1 - mBinding.colorPanel.fractionY, 1 - mBright.fractionX});
        mBright.invalidate();
        findViewById(R.id.viewColor).setBackgroundColor(mColor);
        ((EditText) findViewById(R.id.etColor)).setText(String.format("#%06X", mColor & 0xFFFFFF));
    }
}
