/*
 * Keeps the bottom-bar screen's goal text, earned text, earned badge frame and offline hint in
 * step with an AccountViewModel and the app-wide connectivity flag. Setters and observable
 * callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings() later takes and
 * clears those bits under the lock, reads only the inputs whose bits are set, re-registers
 * observers on what it reads, and writes only views whose mask matches. Each observed object sits
 * in a numbered slot that onFieldChange() maps back to its bit, so every change repeats this
 * cycle.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlador.App;
import com.norlador.R;
import com.norlador.ui.common.AccountViewModel;
import com.roughike.bottombar.BottomBar;

/**
 * Binds an AccountViewModel and App connectivity to the bottom bar. dirtyFlags bits: 0x1
 * currentLevel, 0x2 completed, 0x4 connectivity, 0x8 maxLevel, 0x10 continuable, 0x20 viewModel,
 * 0x40 full rebind. Bits 0x80 to 0x1000 record branch results inside executeBindings().
 */
public class ActivityBottomBarBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of binding tag, each mapped to its index in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
    }

    public final BottomBar bottomBar;
    public final FrameLayout contentFrame;
    public final FrameLayout earnedFrame;

    private AccountViewModel viewModel;

    /**
     * -1 sets every bit. The constructor's call to invalidateAll() then replaces it with 0x40.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView goalText;
    private final TextView earnedText;
    private final TextView hintText;

    public ActivityBottomBarBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observer slots, matching local field ids 0 to 5 used with
        // updateRegistration().
        super(bindingComponent, root, 6);
        // bindings holds 0 root, 1 earnedFrame, 2 goalText, 3 earnedText, 4 hintText, and 5 and 6 the
        // views mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomBar = ((BottomBar) bindings[6]);
        this.contentFrame = ((FrameLayout) bindings[5]);
        this.earnedFrame = ((FrameLayout) bindings[1]);
        // Clearing the tag removes the marker mapBindings used to find this view. Views found by
        // id keep their tags.
        this.earnedFrame.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // bindings[0] is the root, so this also clears the tag that bind() checks.
        this.rootLayout.setTag(null);
        this.goalText = ((TextView) bindings[2]);
        this.goalText.setTag(null);
        this.earnedText = ((TextView) bindings[3]);
        this.earnedText.setTag(null);
        this.hintText = ((TextView) bindings[4]);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask executeBindings() tests, so this makes every view refresh.
            dirtyFlags = 0x40L;
        }
        // Schedules a binding pass instead of running executeBindings() here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set counts as pending. executeBindings() clears the field before it starts computing.
            return dirtyFlags != 0;
        }
    }
    /**
     * Only variable id 19 is accepted and forwarded to setViewModel(). Other ids return false so
     * the caller knows the variable is not used here. A non-AccountViewModel object for id 19
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 19 :
                setViewModel((AccountViewModel) variable);
                return true;
            default :
                variableSet = false;
        }

        return variableSet;
    }
    public void setViewModel(AccountViewModel ViewModel) {
        // Moves slot 5 to the new model and drops the old one, so whole-model change notices reach
        // onChangeViewModel(). A null model leaves the slot empty.
        this.updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask (0x63, 0x68, 0x70, 0x7b), so a new model refreshes
            // every view except the hint, which only tests 0x44.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own variable 19.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind. Returning false ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration(...) for each value: 0 currentLevel, 1
        // completed, 2 connectivity, 3 maxLevel, 4 continuable, 5 viewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeGoal((ObservableInt) object, fieldId);
            case 1 :
                return onChangeAchieved((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeConnectivity((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEarned((ObservableInt) object, fieldId);
            case 4 :
                return onChangeBadge((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Observable primitives report a change of their value with field id 0. Any other id is
     * ignored. Bit 0x1 is in mask 0x63, so a new level re-runs the goal text logic.
     */
    private boolean onChangeGoal(ObservableInt ViewModelGoal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is in 0x63 and 0x7b, so only goalText is rewritten.
     */
    private boolean onChangeAchieved(ObservableBoolean ViewModelAchieved, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is only in 0x44, so a connectivity change touches only hintText and reads nothing
     * from the view model.
     */
    private boolean onChangeConnectivity(ObservableBoolean AppConnectivity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is in 0x68, so only earnedText is rebuilt.
     */
    private boolean onChangeEarned(ObservableInt ViewModelEarned, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is in 0x70, so only earnedFrame's visibility changes.
     */
    private boolean onChangeBadge(ObservableBoolean ViewModelBadge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 is a change of the whole model. Notices for single property ids return false,
     * because each view reads the model's observable fields through its own slot.
     */
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes every value first and writes views afterwards. Example: only 0x8 set (maxLevel
     * changed) passes 0x7b and 0x68 and fails 0x44, 0x63 and 0x70. It reads maxLevel, formats
     * progress_earned, and updates earnedText alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the same lock as the setters means a change landing mid-pass
        // sets new bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ViewModelGoalString = null;
        int hintTextVisibility = 0;
        boolean ViewModelAchievedVariable = false;
        int ViewModelGoalVariable = 0;
        int ViewModelEarnedVariable = 0;
        ObservableInt ViewModelGoal = null;
        ObservableBoolean AppConnectivity = null;
        ObservableInt ViewModelEarned = null;
        String ViewModelEarnedString = null;
        ObservableBoolean ViewModelAchieved = null;
        int earnedFrameVisibility = 0;
        ObservableBoolean ViewModelBadge = null;
        // Copied once, so every read in this pass uses the same model.
        AccountViewModel ViewModel = this.viewModel;
        boolean AppConnectivityVariable = false;
        boolean ViewModelBadgeBoolean = false;


        // Runs on a connectivity change or a full rebind.
        if ((dirtyFlags & 0x44L) != 0) {
                App app = App.getInstance();
                // Before Application.onCreate() the instance is null. Connectivity then reads
                // false, and the hint is shown.
                if (app != null) {
                    AppConnectivity = app.connectivity;
                }
                // Re-registering each pass keeps slot 2 on the current flag object. A null leaves
                // it unobserved.
                updateRegistration(2, AppConnectivity);

                if (AppConnectivity != null) {
                    // read AppConnectivity.variable
                    AppConnectivityVariable = AppConnectivity.get();
                }
            // Records online as 0x100 and offline as 0x80.
            if((dirtyFlags & 0x44L) != 0) {
                if(AppConnectivityVariable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read AppConnectivity.variable ? 8 : 0
                hintTextVisibility = AppConnectivityVariable ? View.GONE : View.VISIBLE;
        }
        // Runs for any view-model input or a full rebind. A connectivity change alone skips this
        // block.
        if ((dirtyFlags & 0x7bL) != 0) {


                // goalText depends on completed and, while not completed, on currentLevel, so 0x63
                // includes bits for both as well as model and full rebind.
                if ((dirtyFlags & 0x63L) != 0) {
                        {
                        if (ViewModel != null) {
                            // read ViewModel.completed
                            ViewModelAchieved = ViewModel.completed;
                        }
                        // Slot 1 follows completed. With no model it is unregistered and completed
                        // reads as false.
                        updateRegistration(1, ViewModelAchieved);


                        if (ViewModelAchieved != null) {
                            // read ViewModel.completed.variable
                            ViewModelAchievedVariable = ViewModelAchieved.get();
                        }
                    }
                    // Only 0x200 (not completed) is tested later. It gates the currentLevel read
                    // below, so the level is fetched only while the goal is open.
                    if((dirtyFlags & 0x63L) != 0) {
                        if(ViewModelAchievedVariable) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // Covers maxLevel, model or full rebind. With no model the value stays 0 and is
                // still formatted, so earnedText is never left blank.
                if ((dirtyFlags & 0x68L) != 0) {
                        {
                        if (ViewModel != null) {
                            // read ViewModel.maxLevel
                            ViewModelEarned = ViewModel.maxLevel;
                        }
                        // Slot 3 follows maxLevel, so its changes set 0x8.
                        updateRegistration(3, ViewModelEarned);


                        if (ViewModelEarned != null) {
                            // read ViewModel.maxLevel.variable
                            ViewModelEarnedVariable = ViewModelEarned.get();
                        }
                    }

                    // read @string/progress_earned
                    ViewModelEarnedString = this.earnedText.getResources().getString(R.string.progress_earned, ViewModelEarnedVariable);
                }
                // Covers continuable, model or full rebind. The visibility computed in this block
                // is applied only under 0x70, when continuable was actually read.
                if ((dirtyFlags & 0x70L) != 0) {
                        {
                        if (ViewModel != null) {
                            // read ViewModel.continuable
                            ViewModelBadge = ViewModel.continuable;
                        }
                        // Slot 4 follows continuable, so its changes set 0x10.
                        updateRegistration(4, ViewModelBadge);


                        if (ViewModelBadge != null) {
                            // read ViewModel.continuable.variable
                            ViewModelBadgeBoolean = ViewModelBadge.get();
                        }
                    }
                // read ViewModel.continuable.variable ? View.VISIBLE : View.GONE
                earnedFrameVisibility = ViewModelBadgeBoolean ? View.VISIBLE : View.GONE;
                // Records visible as 0x1000 and hidden as 0x800.
                if((dirtyFlags & 0x70L) != 0) {
                    if(ViewModelBadgeBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Reached only when completed read false in this pass. Example: currentLevel 3 gives
        // progress_goal formatted with 3. When completed is true, slot 0 is not re-registered, but
        // a level change still sets 0x1 and re-checks completed.
        if ((dirtyFlags & 0x200L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.currentLevel
                    ViewModelGoal = ViewModel.currentLevel;
                }
                // Slot 0 follows currentLevel, so its changes set 0x1.
                updateRegistration(0, ViewModelGoal);


                if (ViewModelGoal != null) {
                    // read ViewModel.currentLevel.variable
                    ViewModelGoalVariable = ViewModelGoal.get();
                }


                // read @string/progress_goal
                ViewModelGoalString = this.goalText.getResources().getString(R.string.progress_goal, ViewModelGoalVariable);
        }
        // Replaces the level text with progress_goal_achieved when completed. Since 0x200 is set
        // only under 0x63, one of the two strings is always ready here.
        if ((dirtyFlags & 0x63L) != 0) {

                // read ViewModel.completed.variable ? @string/progress_goal_achieved : @string/progress_goal
                ViewModelGoalString = ViewModelAchievedVariable ? this.goalText.getResources().getString(R.string.progress_goal_achieved) : ViewModelGoalString;
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Each write uses the same mask as the step that computed its value, so no view gets a
            // value that was not computed in this pass.
            this.earnedFrame.setVisibility(earnedFrameVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The string is never null here: either the achieved text or the formatted level.
            TextViewBindingAdapter.setText(this.goalText, ViewModelGoalString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.earnedText, ViewModelEarnedString);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // GONE while online, VISIBLE while offline or when the app instance is missing.
            this.hintText.setVisibility(hintTextVisibility);
        }
    }
    /**
     * The root's tag must be exactly layout/activity_bottom_bar_0. Any other view throws, and so
     * does a root that was already bound, because the constructor clears that tag.
     */
    public static ActivityBottomBarBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_bottom_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBottomBarBinding(bindingComponent, view);
    }
}
