/*
 * Shows either a lesson's attachment list or an empty label, depending on whether the
 * LessonViewModel2 in mLesson has pages. setLesson, or a change the lesson reports on field 0,
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits, reads
 * getPages(), and makes exactly one of the RecyclerView and the empty TextView visible. Only the
 * 0x2 bit applies the empty label's end drawable. Instances come from inflate, which goes through
 * DataBindingUtil with the default or a given component, or from bind, which checks the root tag.
 */
package com.norlador.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlador.R;

import java.util.ArrayList;

public class LessonAttachmentsBinding extends android.databinding.ViewDataBinding {
    public final RecyclerView attachmentList;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. All three views are found through layout tags, and
     * the constructor clears each of them.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until invalidateAll narrows the flags to 0x2, so a pass is pending from
     * construction.
     */
    private long mDirtyFlags = -1;
    private com.norlador.ui.lesson.LessonViewModel2 mLesson;
    private final FrameLayout attachmentContainer;
    private final TextView emptyLabel;
    
    public LessonAttachmentsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.attachmentList = (RecyclerView) bindings[1];
        this.attachmentList.setTag(null);
        this.attachmentContainer = (FrameLayout) bindings[0];
        this.attachmentContainer.setTag(null);
        this.emptyLabel = (TextView) bindings[2];
        this.emptyLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It is the only bit that reapplies the end
                // drawable on emptyLabel.
                mDirtyFlags = 0x2L;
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
            // Only id 19 is recognised. Other ids return false so the caller knows nothing was
            // stored.
            switch(variableId) {
                case 19 : {
                    setLesson((com.norlador.ui.lesson.LessonViewModel2) variable);
                    return true;
                }
                default : {
                    return false;
                }
            }
    }
    public void setLesson(com.norlador.ui.lesson.LessonViewModel2 lesson) {
        // Registers the lesson as observable 0, so its notifications come back through
        // onFieldChange case 0.
        this.updateRegistration(0, lesson);
        this.mLesson = lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLesson((com.norlador.ui.lesson.LessonViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLesson(com.norlador.ui.lesson.LessonViewModel2 lesson, int fieldId) {
        switch (fieldId) {
            // Only field 0 marks the binding dirty. Changes to any other field return false and
            // leave the views as they are.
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
        long dirtyFlags = 0;
        // Read and reset under one lock, so a change that lands during binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lessonPagesEmpty = false;
        boolean lessonPagesNotEmpty = false;
        int lessonPagesEmptyViewVISIBLEViewGONE = 0;
        com.norlador.ui.lesson.LessonViewModel2 lesson = mLesson;
        ArrayList<com.norlador.ui.lesson.LessonItem> lessonPages = null;
        int lessonPagesNotEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null lesson leaves lessonPages null, handled just below.
                if (lesson != null) {
                    // read lesson.getPages()
                    lessonPages = lesson.getPages();
                }


                    // read lesson.getPages().empty
                    lessonPagesEmpty = lessonPages != null ? lessonPages.isEmpty() : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(lessonPagesEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !lesson.getPages().empty
                    lessonPagesNotEmpty = !lessonPagesEmpty;
                    // read lesson.getPages().empty ? View.VISIBLE : View.GONE
                    lessonPagesEmptyViewVISIBLEViewGONE = lessonPagesEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(lessonPagesNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read !lesson.getPages().empty ? View.VISIBLE : View.GONE
                    lessonPagesNotEmptyViewVISIBLEViewGONE = lessonPagesNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two visibilities are computed from a value and its negation, so after each pass
            // exactly one of the two views is VISIBLE.
            this.attachmentList.setVisibility(lessonPagesNotEmptyViewVISIBLEViewGONE);
            this.emptyLabel.setVisibility(lessonPagesEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on bit 0x2, so replacing the lesson does not reapply this drawable. The
            // int passed is the platform attribute id for the secondary text colour.
            com.norlador.binding.TextStyleBindings.bindEndDrawable(this.emptyLabel, android.R.attr.textColorSecondary);
        }
    }
    public static LessonAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates the same layout as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LessonAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_lesson_attachments and builds this binding for it.
        // attachToRoot decides whether the new view is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, com.norlador.R.layout.fragment_lesson_attachments, root, attachToRoot, bindingComponent);
    }
    public static LessonAttachmentsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so the bindings array maps onto the
        // expected views.
        if (!"layout/fragment_lesson_attachments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonAttachmentsBinding(bindingComponent, view);
    }
}
