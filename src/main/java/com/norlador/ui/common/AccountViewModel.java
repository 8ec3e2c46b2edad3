/*
 * Process-wide account state exposed to data binding as observable fields. Construction triggers
 * refresh, which fetches the user with the stored auth token on the io scheduler. The result
 * arrives through AccountUpdateConsumer and onUserLoaded into setUser, which fills the login
 * fields and then calls setProgress. Award and purchase responses later update parts of the same
 * state. Without a token, the state is reset to the logged-out defaults.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ObservableMap;
import android.widget.Toast;

import com.norlador.App;
import com.norlador.R;
import com.norlador.util.AnalyticsTracker;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.AwardPointsResponse;
import com.norlador.rest.model.AwardPointsResponseMetaPointsAwarded;
import com.norlador.rest.model.Category;
import com.norlador.rest.model.GoalProgress;
import com.norlador.rest.model.GoalProgressTotalWorkout;
import com.norlador.rest.model.Points;
import com.norlador.rest.model.PromotedCategoryProgress;
import com.norlador.rest.model.UserResponse;
import com.norlador.rest.model.User;
import com.norlador.rest.model.Workout;

import java.util.List;

import rx.schedulers.Schedulers;

public class AccountViewModel extends BaseObservable {

    /**
     * Created lazily by getInstance, and creating it starts a user fetch.
     */
    private static AccountViewModel instance;

    /**
     * Last user passed to setUser; isCompleted reads it, so it must be current before setProgress
     * runs.
     */
    private User user;

    /**
     * Goal progress behind the level fields and getItem; it is null when logged out.
     */
    private GoalProgress progress;

    public final ObservableBoolean loggedIn = new ObservableBoolean(false);

    public final ObservableField<String> userName = new ObservableField<>();

    /**
     * -1 means there is no logged-in user.
     */
    public final ObservableLong userId = new ObservableLong(-1);

    public final ObservableBoolean premium = new ObservableBoolean(false);

    //region [ Progress tracking ]

    public final ObservableInt currentLevel = new ObservableInt(-1);

    public final ObservableInt maxLevel = new ObservableInt(-1);

    public final ObservableBoolean completed = new ObservableBoolean(false);

    public final ObservableBoolean continuable = new ObservableBoolean(false);

    /**
     * Scoreable type per scoreable id, collected from each award received; entries are only added
     * here.
     */
    public final ObservableMap<Integer, String> itemsById = new ObservableArrayMap<>();

    /**
     * The first call constructs the instance, which also starts its refresh; later calls return
     * the same object.
     */
    public static AccountViewModel getInstance() {
        if (null == instance) {
            instance = new AccountViewModel();
        }
        return instance;
    }

    private AccountViewModel() {
        refresh();
    }

    public void refresh() {
        // A null token means there is no session, so the user is cleared instead of fetched.
        String secret = RestApi.getAuthToken();
        if (secret != null) {
            // Success goes to onUserLoaded and errors go to onUserLoadError, which ignores them,
            // so the fields keep their previous values when the fetch fails.
            RestApi.getApi(true).getUser(secret)
                    .subscribeOn(Schedulers.io())
                    .subscribe(AccountUpdateConsumer.create(this), ErrorLogConsumer.getInstance(), RefreshCallback.getInstance());
        } else {
            setUser(null);
        }
    }

    void onUserLoaded(UserResponse response) {
        setUser(response.getUser());
    }

    // Errors while loading the user are ignored
    static void onUserLoadError(Throwable error) {
    }

    // Nothing to do once loading the user has completed
    static void onUserLoadCompleted() {
    }

    public void setUser(User user) {
        // Assigned first because setProgress calls isCompleted, which reads this field to decide
        // continuable.
        this.user = user;
        if (user != null) {
            loggedIn.set(true);
            userName.set(user.getEmail());
            userId.set(user.getId());
            premium.set(user.getAllAccess());

            setProgress(user.getGoalProgress());

            //associate user with analytics tracker if user logged in
            AnalyticsTracker.trackUserAssociation(user);
        } else {
            // Logged-out defaults, matching the initial field values.
            loggedIn.set(false);
            userName.set(null);
            userId.set(-1);
            premium.set(false);

            setProgress(null);

            //clear user data from analytics tracker
            AnalyticsTracker.clearUser();
        }
    }

    /**
     * Applies a points award: it replaces the goal progress, records the scored item, tells the
     * analytics tracker which workouts to invalidate and shows a toast. A null response is
     * ignored; every nested part of a non-null response is used without null checks.
     */
    public void onAwardReceived(AwardPointsResponse response) {
        if (response != null) {
            final AwardPointsResponseMetaPointsAwarded meta = response.getMeta().getPointsAwarded();
            setProgress(meta.getGoalProgress());
            Points points = meta.getPoints();
            // A repeated scoreable id overwrites its earlier type.
            itemsById.put(points.getScoreableId(), points.getScoreableType());

            // Analytics
            List<Workout> workouts = meta.getWorkouts();
            // Copies the workout ids into an array in list order; an empty list gives an empty
            // array.
            Integer[] workoutIds = new Integer[workouts.size()];
            for (int i = 0; i < workouts.size(); i++) {
                workoutIds[i] = workouts.get(i).getWorkoutId();
            }

            com.norlador.ui.AnalyticsTracker.getInstance().invalidateWorkouts(workoutIds);

            // Show toast
            Category category = response.getMeta().getCategory(points.getCategorySlug());
            Context context = App.getInstance();
            // The plural form is chosen by the point count, which is also the first format
            // argument, followed by the category name; for example, 1 point selects the singular
            // form.
            String msg = context.getResources().getQuantityString(R.plurals.award_msg, points.getPoints(), points.getPoints(), category.getName());
            CategoryToast.show(context, msg, category, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Only the premium flag is taken from the response; the stored user and the other fields stay
     * unchanged.
     */
    public void onUserUpdated(UserResponse purchaseNotificationResponse) {
        if (purchaseNotificationResponse != null) {
            User updatedUser = purchaseNotificationResponse.getUser();
            premium.set(updatedUser.getAllAccess());
        }
    }


    /**
     * Maps the workout totals of the progress onto the level fields; null progress resets them to
     * -1 and false.
     */
    private void setProgress(GoalProgress goalProgress) {
        this.progress = goalProgress;

        if (progress != null) {
            GoalProgressTotalWorkout totalWorkout = progress.getTotal().getWorkout();

            currentLevel.set(totalWorkout.getPointTarget());
            maxLevel.set(totalWorkout.getPoints());
            // Completed only at exactly 100 percent, so 99 stays false.
            completed.set(totalWorkout.getProgressPercentage() == 100);
            // Continuable depends on the user's interview status, not on the percentage.
            continuable.set(isCompleted());
        } else {
            currentLevel.set(-1);
            maxLevel.set(-1);
            completed.set(false);
            continuable.set(false);
        }
    }

    /**
     * True only when a user is set and the interview status is minimum or complete; any other
     * status gives false.
     */
    private boolean isCompleted() {
        boolean result = false;
        if (user != null) {
            // if completed
            switch (user.getInterviewStatus()) {
                case "minimum":
                case "complete":
                    result = true;
                    break;
            }
        }
        return result;
    }

    /**
     * Looks up category progress by key; returns null when there is no progress or the key is
     * absent.
     */
    public PromotedCategoryProgress getItem(String type) {
        PromotedCategoryProgress result = null;
        if (progress != null) {
            result = progress.getCategories().get(type);
        }
        return result;
    }

    //endregion
}
