/*
 * Shows a category track and the progress toward its goal. Two independent variables feed separate
 * parts of the screen. trackModel (bit 0x1) drives the icon image, the background color, the
 * progress view's color and the title label. progressModel (bit 0x2) drives only the progress
 * fraction. Each setter marks its own bit, so a change to one model leaves the views of the other
 * untouched; neither model is observed for changes made inside it.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;
import com.norlador.util.CategoryColors;
import com.norlador.rest.model.Category;
import com.norlador.rest.model.PromotedCategoryProgress;
import com.norlador.ui.cqwheel.TrackTitles;

public class TrackProgressBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The manage button is located by its R.id.manage id into slot 5.
        sViewsWithIds.put(R.id.manage, 5);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView image;
    public final android.view.View background;
    public final android.widget.ImageButton manageButton;
    /**
     * This field shadows the constructor's root parameter, so the constructor's setRootTag(root)
     * uses the parameter.
     */
    private final android.support.constraint.ConstraintLayout root;
    private final com.norlador.ui.cqwheel.CategoryProgressView progressView;
    public final android.widget.TextView label;
    // variables
    private Category trackModel;
    private PromotedCategoryProgress progressModel;

    /**
     * The all-ones start value is replaced with 0x4 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    public TrackProgressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 6 views: root in slot 0, then background, image, progress view and label in slots 1
        // to 4, and the id-located manage button in slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.image.setTag(null);
        this.background = (android.view.View) bindings[1];
        this.background.setTag(null);
        // The manage button comes from an id lookup, so its tag is left as it is.
        this.manageButton = (android.widget.ImageButton) bindings[5];
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressView = (com.norlador.ui.cqwheel.CategoryProgressView) bindings[3];
        this.progressView.setTag(null);
        this.label = (android.widget.TextView) bindings[4];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks below (0x5 and 0x6) include it, so it
                // refreshes every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // trackModel
            case 1 :
                setTrackModel((Category) variable);
                break;
            // progressModel
            case 10 :
                setProgressModel((PromotedCategoryProgress) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTrackModel(Category trackModel) {
        this.trackModel = trackModel;
        synchronized(this) {
            // Marks only the track bit, so the progress fraction is not recomputed for a new
            // track.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setProgressModel(PromotedCategoryProgress progressModel) {
        this.progressModel = progressModel;
        synchronized(this) {
            // Marks only the progress bit; the image, colors and label are left alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlador.rest.model.Category trackModel = this.trackModel;
        java.lang.String trackModelColor = null;
        java.lang.String trackModelIconUrl = null;
        java.lang.String trackModelFormatTitle = null;
        com.norlador.rest.model.PromotedCategoryProgress progressModel = this.progressModel;
        java.lang.Integer progressModelGoal = null;
        java.lang.Integer progressModelPoints = null;
        int trackModelParseColor = 0;
        float progressFraction = 0f;

        // 0x5 is trackModel or full refresh; a progress-only change (0x2) gives 0x2 & 0x5 = 0 and
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null track, the color and icon URL stay null, but formatTitle and
                // parseColor are still called below, with null.
                if (trackModel != null) {
                    // read trackModel.color
                    trackModelColor = trackModel.getColor();
                    // read trackModel.iconUrl
                    trackModelIconUrl = trackModel.getIconUrl();
                }
                // read TrackTitles.formatTitle(trackModel)
                trackModelFormatTitle = TrackTitles.formatTitle(trackModel);


                // read CategoryColors.parseColor(trackModel.color)
                trackModelParseColor = CategoryColors.parseColor(trackModelColor);
        }
        // 0x6 is progressModel or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (progressModel != null) {
                    // read progressModel.points
                    progressModelPoints = progressModel.getPoints();
                    // read progressModel.goal
                    progressModelGoal = progressModel.getGoal();
                }


                // read (float) progressModel.points / progressModel.goal
                progressFraction = ((float) android.databinding.DynamicUtil.safeUnbox(progressModelPoints)) / android.databinding.DynamicUtil.safeUnbox(progressModelGoal);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon URL is handed to the image view even when it is null.
            this.image.setImageURI(trackModelIconUrl);
            // The parsed color int is wrapped in a ColorDrawable and set as the background view's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.background, android.databinding.adapters.Converters.convertColorToDrawable(trackModelParseColor));
            this.progressView.setColor(trackModelParseColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, trackModelFormatTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the fraction is set here; the progress view's color comes from the track block
            // above.
            this.progressView.setProgress(progressFraction);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trackModel
        flag 1 (0x2L): progressModel
    flag mapping end*/
    public static TrackProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TrackProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.track_progress.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.track_progress, root, attachToRoot, bindingComponent);
    }
    public static TrackProgressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a view with no tag also fails.
        if (!"layout/track_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackProgressBinding(bindingComponent, view);
    }
}
