/*
 * Fills a scrolling lesson information screen from the LessonViewModel2 in mLesson. It shows the
 * lesson's student and teacher counts, grade, date and cq value, the selected author's image and
 * name, a tint from the completion percent, and the current query. Replacing the lesson or a
 * change on its field 0 sets bit 0x1, a change on field 14 sets 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock. It recomputes lesson and author
 * values only for 0x1 or 0x4, the query on any bit, and the start drawables only on 0x4. The views
 * for teacher_title and author_header are exposed but never bound.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlador.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LessonInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView countLabel;
    public final LinearLayout authorHeaderLayout;
    public final TextView gradeLabel;
    public final TextView infoText;
    public final TextView dateLabel;
    public final TextView studentCountLabel;
    private long mDirtyFlags = -1;
    private com.norlador.ui.lesson.LessonViewModel2 mLesson;
    private final ScrollView rootScroll;
    private final SimpleDraweeView imageView;
    public final TextView descriptionView;
    public final TextView teacherNameView;
    public final TextView statusLabel;
    public final TextView statusHeaderLabel;
    public final TextView teacherLabel;

    static {
        // Slots 11 and 12 are looked up by id. So teacherNameView and authorHeaderLayout are the
        // two views whose tags the constructor does not clear.
        sViewsWithIds.put(R.id.teacher_title, 11);
        sViewsWithIds.put(R.id.author_header, 12);
    }
    
    public LessonInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Thirteen slots: slot 0 holds the ScrollView and slots 1 to 12 the child views cast
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.countLabel = (TextView) bindings[7];
        this.countLabel.setTag(null);
        this.authorHeaderLayout = (LinearLayout) bindings[12];
        this.gradeLabel = (TextView) bindings[4];
        this.gradeLabel.setTag(null);
        this.infoText = (TextView) bindings[1];
        this.infoText.setTag(null);
        this.dateLabel = (TextView) bindings[8];
        this.dateLabel.setTag(null);
        this.studentCountLabel = (TextView) bindings[2];
        this.studentCountLabel.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[5];
        this.imageView.setTag(null);
        this.descriptionView = (TextView) bindings[6];
        this.descriptionView.setTag(null);
        this.teacherNameView = (TextView) bindings[11];
        this.statusLabel = (TextView) bindings[10];
        this.statusLabel.setTag(null);
        this.statusHeaderLabel = (TextView) bindings[9];
        this.statusHeaderLabel.setTag(null);
        this.teacherLabel = (TextView) bindings[3];
        this.teacherLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside every mask used in executeBindings. The first pass therefore
                // sets all bound views, including the start drawables that only this bit triggers.
                mDirtyFlags = 0x4L;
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
            // Variable id 19 is the only one accepted. Any other id returns false.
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
        // Registers the lesson as observable 0, so its property changes reach onChangeLesson.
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
    private boolean onChangeLesson(com.norlador.ui.lesson.LessonViewModel2 Lesson, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 14 sets only 0x2, which lies outside the 0x5 mask. It refreshes the query text
            // and the two status visibilities, while lesson, author and completion values keep
            // what they showed.
            case 14: {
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
        synchronized(this) {
            // Snapshot and reset in one locked step, so a notification that arrives mid-pass
            // triggers another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorImageUrl = null;
        java.lang.String authorDisplayName = null;
        int lessonCompletionPercent = 0;
        java.lang.String stringCq = null;
        int lessonDateEMPTYBooleanViewGONEViewVISIBLE = 0;
        java.lang.String lessonDate = null;
        java.lang.String stringStudentCount = null;
        java.lang.String stringTeacherCount = null;
        java.lang.String stringGrade = null;
        java.lang.String query = null;
        int queryEMPTYBooleanViewGONEViewVISIBLE = 0;

        com.norlador.ui.lesson.LessonViewModel2 lesson = mLesson;
        if ((dirtyFlags & 0x7L) != 0) {

            // The locals declared in this block exist only for the 0x5 case. On a field-14-only
            // pass the outer defaults stay, but the matching apply block below is also gated on
            // 0x5, so they never reach a view.
            if ((dirtyFlags & 0x5L) != 0) {
                com.norlador.rest.model.Lesson lessonLesson = null;
                com.norlador.rest.model.Author lessonSelectedOption = null;
                java.lang.Integer lessonLessonCq = null;
                java.lang.Integer lessonLessonStudentCount = null;
                java.lang.Integer lessonLessonTeacherCount = null;
                java.lang.Integer lessonLessonGrade = null;
                boolean lessonDateEMPTYBoolean = false;

                // A null lesson leaves the model and author null and the completion percent 0.
                if (lesson != null) {
                    // read lesson.lesson
                    lessonLesson = lesson.getLesson();
                    // read lesson.selectedOption
                    lessonSelectedOption = lesson.getSelectedOption();
                    // read lesson.completionPercent
                    lessonCompletionPercent = lesson.getCompletionPercent();
                }


                // Without a lesson model every Integer stays null and the date stays null.
                if (lessonLesson != null) {
                    // read lesson.lesson.cq
                    lessonLessonCq = lessonLesson.getCq();
                    // read lesson.lesson.date
                    lessonDate = lessonLesson.getDate();
                    // read lesson.lesson.studentCount
                    lessonLessonStudentCount = lessonLesson.getStudentCount();
                    // read lesson.lesson.teacherCount
                    lessonLessonTeacherCount = lessonLesson.getTeacherCount();
                    // read lesson.lesson.grade
                    lessonLessonGrade = lessonLesson.getGrade();
                }
                // Without a selected author, both the image URL and the display name stay null.
                if (lessonSelectedOption != null) {
                    // read lesson.selectedOption.imageUrl
                    authorImageUrl = lessonSelectedOption.getImageUrl();
                    // read lesson.selectedOption.displayName
                    authorDisplayName = lessonSelectedOption.getDisplayName();
                }


                    // read infoText.getResources().getString(R.string.info_cq, lesson.lesson.cq)
                    stringCq = infoText.getResources().getString(R.string.info_cq, lessonLessonCq);
                    // read lesson.lesson.date.empty
                    lessonDateEMPTYBoolean = com.norlador.util.CharSequenceUtils.isEmpty(lessonDate);
                    // read String.valueOf(lesson.lesson.studentCount)
                    stringStudentCount = "" + lessonLessonStudentCount;
                    // read String.valueOf(lesson.lesson.teacherCount)
                    stringTeacherCount = "" + lessonLessonTeacherCount;
                    // read String.valueOf(lesson.lesson.grade)
                    stringGrade = "" + lessonLessonGrade;
                // The date's emptiness drives two views below: countLabel and dateLabel are hidden
                // together when the date is empty.
                if((dirtyFlags & 0x5L) != 0) {
                    if(lessonDateEMPTYBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read lesson.lesson.date.empty ? View.GONE : View.VISIBLE
                    lessonDateEMPTYBooleanViewGONEViewVISIBLE = lessonDateEMPTYBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // Read whenever any bit is set, including field 14's 0x2, so the query follows
                // that field's changes.
                if (lesson != null) {
                    // read lesson.query
                    query = lesson.getQuery();
                }


                    // read lesson.query.empty
                    boolean queryEMPTYBoolean = com.norlador.util.CharSequenceUtils.isEmpty(query);
                // Mask 0x7 is always true here because the enclosing block already required it.
                if((dirtyFlags & 0x7L) != 0) {
                    if(queryEMPTYBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read lesson.query.empty ? View.GONE : View.VISIBLE
                    queryEMPTYBooleanViewGONEViewVISIBLE = queryEMPTYBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // countLabel's visibility follows the date's emptiness, the same value applied to
            // dateLabel.
            this.countLabel.setVisibility(lessonDateEMPTYBooleanViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeLabel, stringGrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, stringCq);
            // The completion percent is passed as the tint int. With no lesson it is 0.
            com.norlador.binding.ViewBindings.setBackgroundTint(this.infoText, lessonCompletionPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, lessonDate);
            this.dateLabel.setVisibility(lessonDateEMPTYBooleanViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentCountLabel, stringStudentCount);
            // The author's image URL string is handed straight to the drawee view, null included.
            this.imageView.setImageURI(authorImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, authorDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherLabel, stringTeacherCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on 0x4, so these drawables are set once per invalidateAll, not on each
            // lesson change.
            com.norlador.binding.TextStyleBindings.bindStartDrawable(this.gradeLabel, android.R.attr.textColorSecondary);
            com.norlador.binding.TextStyleBindings.bindStartDrawable(this.studentCountLabel, android.R.attr.textColorSecondary);
            com.norlador.binding.TextStyleBindings.bindStartDrawable(this.teacherLabel, android.R.attr.textColorSecondary);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The status text and its header share one visibility: both are GONE when the query is
            // empty and VISIBLE otherwise.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, query);
            this.statusLabel.setVisibility(queryEMPTYBooleanViewGONEViewVISIBLE);
            this.statusHeaderLabel.setVisibility(queryEMPTYBooleanViewGONEViewVISIBLE);
        }
    }
    public static LessonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LessonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_lesson_info through DataBindingUtil, which creates this binding class
        // for it.
        return android.databinding.DataBindingUtil.inflate(inflater, com.norlador.R.layout.fragment_lesson_info, root, attachToRoot, bindingComponent);
    }
    public static LessonInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for fragment_lesson_info throws before any cast into the bindings
        // array can run.
        if (!"layout/fragment_lesson_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonInfoBinding(bindingComponent, view);
    }
}
