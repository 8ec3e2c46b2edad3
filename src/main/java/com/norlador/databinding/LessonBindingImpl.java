/*
 * Hands two view models to the lesson screen's two included bindings. The setters and the
 * fullscreen observer only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes the bits and re-reads fullscreen only when it or the presenter changed. It passes each
 * value to the child binding whose mask bit is set and then runs both children's pending bindings,
 * so they update in the same pass. invalidateAll and hasPendingBindings also reach down to both
 * children, so a full rebind or a pending check covers the whole tree.
 */
package com.norlador.databinding;

import android.databinding.ObservableBoolean;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norlador.R;
import com.norlador.ui.lesson.LessonViewModel;
import com.norlador.ui.lesson.LessonViewModel2;

/**
 * Binds activity_lesson_viewer: the player (lesson_player) and the details (lesson_details) are
 * included layouts, and the tablet variant adds content_frame. The presenter drives the player
 * and hides the details in full screen; the controller drives the details. Dirty bits are 0x1
 * lessonPresenter.fullscreen, 0x2 a new presenter, 0x4 a new controller and 0x8 the full rebind.
 */
public class LessonBindingImpl extends LessonBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes are direct children of the root (slot 0), in this order.
        sIncludes = new IncludedLayouts(4);
        // Index 0 is the root LinearLayout; the two includes land in binding slots 1 and 2.
        sIncludes.setIncludes(0, new String[] {"lesson_player", "lesson_details"}, new int[] {1, 2},
                new int[] {R.layout.lesson_player, R.layout.lesson_details});
        sViewsWithIds = new SparseIntArray();
        // Only the tablet layout has the content frame; on phones slot 3 stays null.
        sViewsWithIds.put(R.id.content_frame, 3);
    }

    private final LinearLayout rootLayout;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public LessonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 root, 1 and 2 the includes, 3 the content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LessonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is lessonPresenter.fullscreen.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (LessonDetailsBinding) bindings[2],
                (LessonPlayerBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind re-evaluates their own bindings and
        // not just the values passed to them.
        lessonHeader.invalidateAll();
        lessonFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the children are asked, so this binding's lock is never held
        // while taking a child's.
        return lessonHeader.hasPendingBindings() || lessonFooter.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Both variables are set through their setters only.
        return false;
    }

    @Override
    public void setLessonPresenter(LessonViewModel LessonPresenter) {
        this.lessonPresenter = LessonPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLessonController(LessonViewModel2 LessonController) {
        this.lessonController = LessonController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLessonPresenterFullscreen((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLessonPresenterFullscreen(ObservableBoolean LessonPresenterFullscreen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes during the pass set fresh bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean lessonPresenterFullscreen = null;
        boolean lessonPresenterFullscreenGet = false;
        LessonViewModel lessonPresenter = this.lessonPresenter;
        LessonViewModel2 lessonController = this.lessonController;

        // 0xb is fullscreen, a new presenter and the full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
                if (lessonPresenter != null) {
                    // read lessonPresenter.fullscreen
                    lessonPresenterFullscreen = lessonPresenter.fullscreen;
                }
                // Re-registering on every re-read moves the observer to the current presenter's
                // fullscreen; with no presenter, null drops the old one.
                updateRegistration(0, lessonPresenterFullscreen);
                if (lessonPresenterFullscreen != null) {
                    lessonPresenterFullscreenGet = lessonPresenterFullscreen.get();
                }
        }
        // Example: with no presenter the flag stays false, so setPromoted(true).
        if ((dirtyFlags & 0xbL) != 0) {
            // The details show except in full screen.
            lessonHeader.setPromoted(!lessonPresenterFullscreenGet);
        }
        // 0xa is a new presenter or the full rebind; a fullscreen change alone (0x1 & 0xa = 0)
        // does not pass the presenter again.
        if ((dirtyFlags & 0xaL) != 0) {
            lessonFooter.setPlayer(lessonPresenter);
        }
        // 0xc is a new controller or the full rebind; the controller has no observed field, so
        // only a new one triggers this.
        if ((dirtyFlags & 0xcL) != 0) {
            lessonHeader.setLesson(lessonController);
        }
        // The children run after receiving their values, so the new ones are applied in this same
        // pass.
        executeBindingsOn(lessonFooter);
        executeBindingsOn(lessonHeader);
    }
}
