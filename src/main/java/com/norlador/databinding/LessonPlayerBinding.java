/*
 * Shows the player's control row only after the lesson has ended, by watching the view model in
 * slot 1 and its lessonEnded flag in slot 0. setPlayer and both observable callbacks set dirty
 * bits (0x2 player, 0x1 lessonEnded, 0x4 invalidate-all) under the lock and ask for a rebind.
 * executeBindings snapshots and clears these bits, re-registers the current model's lessonEnded
 * and sets the visibility of playerControls. The other views are exposed as fields for callers and
 * are not bound here.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.ui.lesson.LessonExoPlayerView;
import com.norlador.ui.lesson.LessonViewModel;

public class LessonPlayerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout controlsRoot;
    public final TextView debugTextView;
    public final LinearLayout playerControls;
    public final LessonExoPlayerView playerView;
    public final ImageButton replayButton;
    public final Button retryButton;
    public final FrameLayout rootFrame;
    public final ImageButton shareButton;
    private LessonViewModel mLessonPlayer;
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.player_view, 2);
        LessonPlayerBinding.sViewsWithIds.put(R.id.debug_text_view, 3);
        LessonPlayerBinding.sViewsWithIds.put(R.id.controls_root, 4);
        LessonPlayerBinding.sViewsWithIds.put(R.id.retry_button, 5);
        LessonPlayerBinding.sViewsWithIds.put(R.id.share, 6);
        LessonPlayerBinding.sViewsWithIds.put(R.id.replay, 7);
    }
    
    public LessonPlayerBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two observable slots: 0 for lessonEnded and 1 for the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, LessonPlayerBinding.sIncludes, LessonPlayerBinding.sViewsWithIds);
        this.controlsRoot = (LinearLayout)bindings[4];
        this.debugTextView = (TextView)bindings[3];
        this.playerControls = (LinearLayout)bindings[1];
        this.playerControls.setTag(null);
        this.playerView = (LessonExoPlayerView)bindings[2];
        this.replayButton = (ImageButton)bindings[7];
        this.retryButton = (Button)bindings[5];
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag(null);
        this.shareButton = (ImageButton)bindings[6];
        this.setRootTag(root);
        // Sets bit 0x4, which lies inside the 0x7 mask, so the first pass applies the visibility.
        this.invalidateAll();
    }
    
    public static LessonPlayerBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/lesson_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonPlayerBinding(bindingComponent, view);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects the only bound view, so earlier bits need not be kept.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 19 is the only variable this layout takes; any other id returns false.
            case 19: {
                this.setPlayer((LessonViewModel)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setPlayer(final LessonViewModel player) {
        // Because the model is observed, its own property changes (field id 0) mark bit 0x2 and
        // cause a pass that reads lessonEnded again from the model.
        this.updateRegistration(1, player);
        this.mLessonPlayer = player;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean mIsInvalid = false;
        switch (localFieldId) {
            case 0: {
                // Slot 0 holds whichever lessonEnded was registered on the last pass, so a flip of
                // that flag marks 0x1.
                mIsInvalid = this.onChangePlayerLessonEnded((ObservableBoolean)object, fieldId);
                break;
            }
            case 1: {
                mIsInvalid = this.onChangePlayer((LessonViewModel)object, fieldId);
                break;
            }
        }
        return mIsInvalid;
    }
    
    private boolean onChangePlayerLessonEnded(final ObservableBoolean lessonEnded, final int fieldId) {
        boolean mIsInvalid = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    mIsInvalid = true;
                }
                break;
            }
        }
        return mIsInvalid;
    }
    
    private boolean onChangePlayer(final LessonViewModel lessonViewModel, final int fieldId) {
        boolean mIsInvalid = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    mIsInvalid = true;
                }
                break;
            }
        }
        return mIsInvalid;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean lessonEnded = null;
        final LessonViewModel player = this.mLessonPlayer;
        int visibility;
        // 0x7 covers lessonEnded, player and invalidate-all, so any of the three inputs reaches
        // this block.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (player != null) {
                lessonEnded = player.lessonEnded;
            }
            // Re-registering on each pass moves slot 0 to the current model's flag; when the model
            // or its flag is null, the slot is given null.
            this.updateRegistration(0, lessonEnded);
            boolean ended;
            if (lessonEnded != null) {
                ended = lessonEnded.get();
            }
            else {
                // No model or no flag counts as not ended. Example: with lessonEnded false the
                // controls are GONE; once it flips to true, the callback marks 0x1 and the next
                // pass makes them VISIBLE.
                ended = false;
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (ended) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            visibility = ended ? View.VISIBLE : View.GONE;
        }
        else {
            // Never applied, since the guard below tests the same 0x7 mask.
            visibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.playerControls.setVisibility(visibility);
        }
    }
}
