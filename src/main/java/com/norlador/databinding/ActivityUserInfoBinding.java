/*
 * Shows an author's profile from an AuthorInfoModel: the avatar, the description with its badge,
 * follower, track and lesson counts, and a combined content count. setUser, or setVariable with id
 * 19, stores the model, sets dirty bit 0 and requests a rebind. invalidateAll sets bit 1, the full
 * rebind. executeBindings takes and clears the flags under the lock, reads the author's fields
 * null-safely, formats the texts, and writes them whenever bit 0 or bit 1 is set. The
 * start-drawable styling is applied only on a full rebind.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;
import com.norlador.ui.user.AuthorInfoModel;
import com.norlador.util.CharSequenceUtils;

public class ActivityUserInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 8 to 12. Slots 0 to 7 are the views whose tags the constructor
        // clears, with the coordinator root at slot 0.
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.author_info, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.content_frame, 12);
    }
    // views
    public final android.widget.TextView badge;
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.LinearLayout authorInfo;
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    public final net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.TextView followerCount;
    public final android.widget.FrameLayout contentFrame;
    public final android.support.design.widget.CoordinatorLayout coordinator;
    public final android.widget.TextView authorName;
    public final android.widget.TextView lessonCount;
    public final android.widget.TextView trackCount;
    public final android.widget.TextView contentCount;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private AuthorInfoModel user;

    // bit 0: user changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public ActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 13 covers slot 0 (the root) through slot 12, the last slot given in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.badge = (android.widget.TextView) bindings[5];
        this.badge.setTag(null);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[8];
        this.authorInfo = (android.widget.LinearLayout) bindings[10];
        this.avatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.avatar.setTag(null);
        this.collapsingToolbar = (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[9];
        this.followerCount = (android.widget.TextView) bindings[3];
        this.followerCount.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[12];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.authorName = (android.widget.TextView) bindings[6];
        this.authorName.setTag(null);
        this.lessonCount = (android.widget.TextView) bindings[4];
        this.lessonCount.setTag(null);
        this.trackCount = (android.widget.TextView) bindings[2];
        this.trackCount.setTag(null);
        this.contentCount = (android.widget.TextView) bindings[7];
        this.contentCount.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. It is the only bit that reapplies the start drawables
                // in executeBindings, and together with bit 0 it also rewrites every text.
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
        switch(variableId) {
            // 19 is the id this layout uses for its user variable, and any other id returns false.
            // A value that is not an AuthorInfoModel fails the cast with a ClassCastException.
            case 19 :
                setUser((AuthorInfoModel) variable);
                return true;
        }
        return false;
    }

    public void setUser(AuthorInfoModel user) {
        // Only the flag update is done under the lock. The flag is set before requestRebind, so
        // the pass that runs afterwards sees bit 0.
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, so a missing user or a missing author leaves every read value null.
        java.lang.Integer teacherLessonsCount = null;
        java.lang.String description = null;
        java.lang.Integer teacherSeriesCount = null;
        java.lang.Integer teacherCommentsCount = null;
        java.lang.Integer teacherLovesCount = null;
        java.lang.String avatarLargeUrl = null;
        com.norlador.ui.user.AuthorInfoModel user = this.user;
        java.lang.String lessonCountText;
        java.lang.String trackCountText;
        java.lang.String contentCountText;
        int badgeVisibility;
        java.lang.String followerCountText;

        // Mask 0x3 means the user changed (bit 0) or a full rebind was requested (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {
                com.norlador.rest.model.Author author;
                if (user != null) {
                    // read user.author
                    author = user.getAuthor();
                } else {
                    author = null;
                }

                if (author != null) {
                    // read user.author.teacherLessonsCount
                    teacherLessonsCount = author.getTeacherLessonsCount();
                    // read user.author.description
                    description = author.getDescription();
                    // read user.author.teacherSeriesCount
                    teacherSeriesCount = author.getTeacherSeriesCount();
                    // read user.author.teacherCommentsCount
                    teacherCommentsCount = author.getTeacherCommentsCount();
                    // read user.author.teacherLovesCount
                    teacherLovesCount = author.getTeacherLovesCount();
                    // read user.author.avatarLargeUrl
                    avatarLargeUrl = author.getAvatarLargeUrl();
                }

                // safeUnbox turns a null Integer into 0, so a missing author counts as zero
                // lessons in the total below.
                int teacherLessonsCountValue = android.databinding.DynamicUtil.safeUnbox(teacherLessonsCount);
                lessonCountText = this.lessonCount.getResources().getString(R.string.author_lesson_count, teacherLessonsCount);

                boolean descriptionEmpty = CharSequenceUtils.isEmpty(description);
                int teacherSeriesCountValue = android.databinding.DynamicUtil.safeUnbox(teacherSeriesCount);
                // String concatenation turns the boxed count into its decimal text; for example,
                // 42 becomes "42".
                followerCountText = "" + teacherCommentsCount;
                trackCountText = "" + teacherLovesCount;
                // This repeats the outer test, so it always holds here. Bit 0x8 records an empty
                // description and bit 0x4 a non-empty one, in the local copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(descriptionEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // badge and description are hidden when there is no description
                badgeVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;

                // Worked example: 3 series plus 5 lessons gives 8, which is formatted into the
                // author_content_count string. With both counts null, the total is 0.
                int totalContentCount = teacherSeriesCountValue + teacherLessonsCountValue;
                contentCountText = this.contentCount.getResources().getString(R.string.author_content_count, Integer.valueOf(totalContentCount));
        } else {
            avatarLargeUrl = null;
            contentCountText = null;
            // These defaults are never shown, because the views are only written under the same
            // 0x3 test that was just failed.
            badgeVisibility = 0;
            lessonCountText = null;
            followerCountText = null;
            trackCountText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One visibility value drives both the badge and the authorName view, which displays
            // the description text.
            this.badge.setVisibility(badgeVisibility);
            this.avatar.setImageURI(avatarLargeUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, followerCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, description);
            this.authorName.setVisibility(badgeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lessonCount, lessonCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trackCount, trackCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentCount, contentCountText);
        }
        // This runs only on a full rebind (from the constructor or invalidateAll). A later setUser
        // call alone does not reapply the drawables.
        if ((dirtyFlags & 0x2L) != 0) {
            com.norlador.binding.TextStyleBindings.bindStartDrawable(this.followerCount, android.R.attr.textColorSecondary);
            com.norlador.binding.TextStyleBindings.bindStartDrawable(this.lessonCount, android.R.attr.textColorSecondary);
            com.norlador.binding.TextStyleBindings.bindStartDrawable(this.trackCount, android.R.attr.textColorSecondary);
        }
    }
    public static ActivityUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with a missing or different tag throws instead of being bound.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
