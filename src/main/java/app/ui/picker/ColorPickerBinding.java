/*
 * Binds the colour picker layout to typed view references. The static table maps each view id to a
 * slot in the array that mapBindings fills from the root view; slot 0 is the root layout, and the
 * constructor casts slots 1 to 7 into the base class's fields. No variables are declared, so
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.ui.picker;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vasg.hyh.bwh.R;

public class ColorPickerBinding extends ColorPickerBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorPanel, 1);
        sViewsWithIds.put(R.id.viewColor, 2);
        sViewsWithIds.put(R.id.colorBright, 3);
        sViewsWithIds.put(R.id.rvColor, 4);
        sViewsWithIds.put(R.id.etColor, 5);
        sViewsWithIds.put(R.id.viewCancel, 6);
        sViewsWithIds.put(R.id.viewConfirm, 7);
    }

    /**
     * Read and written under this object's lock; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }
    private ColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers: slot 3, the
        // brightness bar, comes first.
        super(bindingComponent, root, 0
            , (com.stark.colorpicker.lib.view.BrightnessGradientView) bindings[3]
            , (com.stark.colorpicker.lib.view.ColorGradientView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // Setting the dirty flag requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, the root plus the seven ids in the table; null means the layout has
        // no included layouts to map.
        return ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
    }
}
