package com.norlador.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.ui.lesson.LessonViewModel;

/**
 * Binds the playback controls; only the fullscreen icon depends on the view model, and executeBindings() sets no
 * other view.
 */
public class VideoPlaybackControlBinding extends android.databinding.ViewDataBinding { 

    private static final android.databinding.ViewDataBinding.IncludedLayouts  includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id maps to the slot of the bindings array the constructor casts from. Slots 0 and 1
        // are the root and the fullscreen button, so the array holds 7 entries.
        viewsWithIds.put(R.id.exo_play, 2);
        viewsWithIds.put(R.id.exo_pause, 3);
        viewsWithIds.put(R.id.exo_position, 4);
        viewsWithIds.put(R.id.exo_progress, 5);
        viewsWithIds.put(R.id.exo_duration, 6);
    }

    public final TextView durationText;
    public final ImageButton pauseButton;
    public final ImageButton playButton;
    public final TextView positionText;
    public final SeekBar progressBar;
    public final ImageView fullscreenButton;
    private final FrameLayout rootContainer;

    private LessonViewModel viewModel;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public VideoPlaybackControlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two local field ids: 0 for the fullScreen observable and 1 for the view model, matching
        // the switch in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.durationText = (TextView) bindings[6];
        this.pauseButton = (ImageButton) bindings[3];
        this.playButton = (ImageButton) bindings[2];
        this.positionText = (TextView) bindings[4];
        this.progressBar = (SeekBar) bindings[5];
        this.fullscreenButton = (ImageView) bindings[1];
        this.fullscreenButton.setTag(null);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, 0x1 means fullScreen changed, and 0x2 means a new or
                // changed view model. Mask 0x7 in executeBindings() covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because the flags start at -1, and it stays true
            // until executeBindings() clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 19 is accepted; any other id returns false and changes nothing.
        switch(variableId) {
            case 19 : // viewModel
                setViewModel((LessonViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(LessonViewModel ViewModel) {
        // The view model is passed under local field id 1, which onFieldChange(int, Object, int) routes to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFullscreen((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((LessonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullscreen(android.databinding.ObservableBoolean FullScreen, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the icon dirty; any other field id is reported as unhandled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(LessonViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so bits set while executeBindings() runs are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelFullscreen = null;
        boolean viewModelFullScreenGet = false;
        LessonViewModel viewModel = this.viewModel;
        Drawable fullscreenButtonDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullscreen
                    viewModelFullscreen = viewModel.fullscreen;
                }
                // This is local field id 0, which routes to onChangeFullscreen; with no view model
                // it is null.
                updateRegistration(0, viewModelFullscreen);

                // A null view model or fullScreen leaves the flag false, which selects
                // ic_fullscreen_white_24dp.
                if (viewModelFullscreen != null) {
                    // read viewModel.fullscreen.get()
                    viewModelFullScreenGet = viewModelFullscreen.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFullScreenGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.fullscreen.get() ? @drawable/ic_fullscreen_exit_white_24dp : @drawable/ic_fullscreen_white_24dp
                if(viewModelFullScreenGet) {
                        fullscreenButtonDrawable = getDrawableFromResource(fullscreenButton, R.drawable.ic_fullscreen_exit_white_24dp);
                }
                else {
                        fullscreenButtonDrawable = getDrawableFromResource(fullscreenButton, R.drawable.ic_fullscreen_white_24dp);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fullscreenButton, fullscreenButtonDrawable);
        }
    }
    public static VideoPlaybackControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlaybackControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.norlador.R.layout.video_playback_control_view, root, attachToRoot, bindingComponent);
    }
    public static VideoPlaybackControlBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not the video_playback_control_view layout marker is rejected with
        // a RuntimeException.
        if (!"layout/video_playback_control_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoPlaybackControlBinding(bindingComponent, view);
    }
}
