/*
 * Holds direct references to a dialog layout's prompt, call-to-action text, choices container and
 * cancel button, with no variables and no observed fields. The only dirty bit is the one
 * invalidateAll() sets. executeBindings() just consumes that bit without touching any view, so
 * callers set up these views themselves.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;

public class SubscriptionChoiceDialogBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are located by id, so these four views keep their tags; only the root in
        // slot 0 is located by tag and has its tag cleared.
        sViewsWithIds.put(R.id.prompt, 1);
        sViewsWithIds.put(R.id.cta, 2);
        sViewsWithIds.put(R.id.choices, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    private final LinearLayout rootLayout;
    public final Button cancelButton;
    public final LinearLayout choicesLayout;
    public final TextView ctaText;
    public final TextView promptText;

    private long mDirtyFlags = -1L;

    public SubscriptionChoiceDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, matching onFieldChange(int, Object, int) always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[4];
        this.choicesLayout = (android.widget.LinearLayout) bindings[3];
        this.ctaText = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit only so that hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every id is reported as not set.
     */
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
        // Zeroing the flags is the whole pass; after it, hasPendingBindings() returns false until
        // invalidateAll() runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Throws RuntimeException unless the root carries this layout's tag.
     */
    public static SubscriptionChoiceDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_subscription_choice_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubscriptionChoiceDialogBinding(bindingComponent, view);
    }

}
