/*
 * Holds the colour picker's typed view references as public final fields set once in the
 * constructor. The subclass passes in each view it found in the layout, and the colour panel and
 * colour list are exposed for callers to use directly.
 */
package app.ui.picker;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ColorPickerBindingBase extends ViewDataBinding {
    public final com.stark.colorpicker.lib.view.ColorGradientView colorPanel;
    public final androidx.recyclerview.widget.RecyclerView rvColor;

    public ColorPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        com.stark.colorpicker.lib.view.BrightnessGradientView colorBright, com.stark.colorpicker.lib.view.ColorGradientView colorPanel,
        android.widget.EditText etColor, androidx.recyclerview.widget.RecyclerView rvColor, android.widget.TextView viewCancel,
        stark.common.basic.view.StkTextView viewColor, android.widget.TextView viewConfirm) {
        // The local field count is the number of observable fields the binding tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPanel = colorPanel;
        this.rvColor = rvColor;
    }
}
