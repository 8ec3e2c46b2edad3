// Stand-in name for android.databinding.ViewDataBinding (data binding library 1.3.1): the shrunk hooks and calls the generated bindings use.
package android.a;

import android.databinding.Observable;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

public abstract class u extends ViewDataBinding implements j {

    protected u(d_2 bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] a(d_2 bindingComponent, View root, int numBindings, b_2 includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected static Drawable b(View view, int resourceId) {
        return getDrawableFromResource(view, resourceId);
    }

    protected void a(View root) {
        setRootTag(root);
    }

    public abstract void e();

    public abstract boolean f();

    public abstract boolean a(int variableId, Object value);

    protected abstract boolean a(int localFieldId, Object object, int fieldId);

    protected abstract void d();

    @Override
    public void invalidateAll() {
        e();
    }

    @Override
    public boolean hasPendingBindings() {
        return f();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return a(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a(localFieldId, object, fieldId);
    }

    @Override
    protected void executeBindings() {
        d();
    }

    protected void h() {
        requestRebind();
    }

    public void a_(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean a(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    protected boolean a(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable);
    }

    protected void b(ViewDataBinding included) {
        setContainedBinding(included);
    }

    public View g() {
        return getRoot();
    }

    public void c() {
        executePendingBindings();
    }

    public static class b_2 extends ViewDataBinding.IncludedLayouts {
        public b_2(int bindingCount) {
            super(bindingCount);
        }
    }
}
