/*
 * Holds typed references to the paywall layout's views for a caller that already has the inflated
 * root. The static id table gives each view id a slot. The constructor passes it to mapBindings,
 * which fills a 12-slot array with the RelativeLayout root at slot 0 and the eleven id'd views at
 * slots 1 to 11, and each field is cast from its slot. The constructor then calls invalidateAll(),
 * so one rebind pass runs and leaves hasPendingBindings() false. bind() is the way in, and it
 * rejects any root whose tag is not this layout's tag.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlador.R;

/**
 * Binding for "layout/fragment_paywall_0". It only exposes view references: no variables, no
 * observed fields, and executeBindings() binds nothing.
 */
public class PaywallFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * values start at 1 and the size passed to mapBindings is the highest slot plus one (11 + 1 =
     * 12).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.subscribe, 11);
    }

    public final LinearLayout footer;
    public final TextView headline;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final Button subscribe;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    /**
     * The layout's root, taken from slot 0. Unlike the views in the id table, it is private and
     * its tag is cleared once mapped.
     */
    private final RelativeLayout container;
    private long mDirtyFlags = -1L;

    public PaywallFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 0 means no observable slots, which is why onFieldChange can return
        // false for every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.footer = (LinearLayout) bindings[10];
        this.headline = (TextView) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.imageView2 = (ImageView) bindings[4];
        this.imageView3 = (ImageView) bindings[6];
        this.imageView4 = (ImageView) bindings[8];
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.subscribe = (Button) bindings[11];
        this.textView = (TextView) bindings[3];
        this.textView2 = (TextView) bindings[5];
        this.textView3 = (TextView) bindings[7];
        this.textView4 = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag. Since nothing else ever sets a bit, hasPendingBindings() is true only until
            // the next executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PaywallFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag fails this equals check and throws before the constructor casts
        // any slot.
        if (!"layout/fragment_paywall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaywallFragmentBinding(bindingComponent, view);
    }
}
