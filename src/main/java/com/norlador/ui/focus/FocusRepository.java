package com.norlador.ui.focus;

import android.widget.Toast;

import com.norlador.App;
import com.norlador.R;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.Category;
import com.norlador.rest.model.FocusRequest;
import com.norlador.rest.model.Teachable;
import com.norlador.ui.AnalyticsTracker;
import com.norlador.ui.common.CategoryToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends focus add and remove requests; the single instance is created on the first getInstance
 * call.
 */
public class FocusRepository {
    private static FocusRepository instance;

    public static FocusRepository getInstance() {
        if (instance == null)
            instance = new FocusRepository();
        return instance;
    }

    public void addFocus(int itemId, String type, Category category) {
        // Emitted items are ignored; the toast and invalidateFocus happen only on completion, and
        // errors are only printed.
        RestApi.getPublicApi()
                .addFocus(RestApi.getAuthToken(), buildRequest(itemId, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                }, Throwable::printStackTrace, () -> {
                    CategoryToast.show(App.getInstance(), R.string.focus_added_msg, category, Toast.LENGTH_SHORT);

                    AnalyticsTracker.getInstance().invalidateFocus();
                });
    }

    /**
     * Same pipeline as addFocus, with the removal message.
     */
    public void removeFocus(int itemId, String type, Category category) {
        RestApi.getPublicApi()
                .removeFocus(RestApi.getAuthToken(), buildRequest(itemId, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                }, Throwable::printStackTrace, () -> {
                    CategoryToast.show(App.getInstance(), R.string.focus_removed_msg, category, Toast.LENGTH_SHORT);

                    AnalyticsTracker.getInstance().invalidateFocus();
                });
    }

    /**
     * The request and teachable are the same objects, so setting fields after attaching still
     * reaches the request. For example, (42, type) sends teachable id 42 with that type.
     */
    private FocusRequest buildRequest(int itemId, String type) {
        FocusRequest request = new FocusRequest();
        Teachable teachable = new Teachable();
        request.setTeachable(teachable);
        teachable.setId(itemId);
        teachable.setType(type);

        return request;
    }
}
