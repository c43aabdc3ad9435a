// Stand-in for the androidx data binding runtime (not served): it also does what the generated
// code would, filling a binding's public view fields from the views whose ids have their names.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class ViewDataBinding {
    private View mRoot;

    protected ViewDataBinding() {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        bindRoot(root);
    }

    void bindRoot(View root) {
        mRoot = root;
        setRootTag(root);
        try {
            for (Field f : getClass().getFields()) {
                Class<?> type = f.getType();
                if (Modifier.isFinal(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
                int id = root.getResources().getIdentifier(f.getName(), "id", root.getContext().getPackageName());
                View view = id == 0 ? null : root.findViewById(id);
                if (ViewDataBinding.class.isAssignableFrom(type)) {
                    ViewDataBinding included = (ViewDataBinding) type.getConstructor().newInstance();
                    included.bindRoot(view == null ? root : view);
                    f.set(this, included);
                } else if (View.class.isAssignableFrom(type)) {
                    f.set(this, view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ignores the component and the includes and fills only the root and the views listed in
     * viewsWithIds. The androidx version also binds tagged views and included layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId());
        if (index > 0) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), bindings, viewsWithIds);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public View getRoot() {
        return mRoot;
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    public boolean hasPendingBindings() {
        // Always false here, so executePendingBindings and requestRebind never call
        // executeBindings.
        return false;
    }

    public void invalidateAll() {
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }
}
