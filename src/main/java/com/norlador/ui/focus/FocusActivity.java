package com.norlador.ui.focus;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.FocusEmptyBinding;
import com.norlador.ui.AnalyticsTracker;
import com.norlador.ui.base.BottomBarActivity;
import com.norlador.ui.common.content.ContentFragment;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.ui.interview.InterviewActivity;

/**
 * Shows the user's focus content, reloading it when the shared focus invalidation time changes.
 */
public class FocusActivity extends BottomBarActivity implements ContentFragment.ContentHost {

    Handler handler = new Handler();

    ContentViewModel contentModel;

    /**
     * Callbacks can arrive while the screen is in any state, so the reset is deferred through the
     * handler.
     */
    Observable.OnPropertyChangedCallback focusListener = new Observable.OnPropertyChangedCallback() {
        void refresh() {
            contentModel.reset();
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Posting runs the reset later on the handler's thread (the one that built the
            // activity), not inside the listener callback.
            handler.post(this::refresh);
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, FocusActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the model handed back by getRetainedObject, which createRetainedObject supplies;
        // a new loader is built only when there is none.
        contentModel = (ContentViewModel) getRetainedObject();
        if (contentModel == null)
            contentModel = new ContentViewModel<>(new FocusPageLoader());

        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, ContentFragment.newInstance(0)).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Changes that came in while the listener was off, between onStop and onStart, trigger a
        // reset here.
        if (AnalyticsTracker.getInstance().focusInvalidatedAt.get() > contentModel.getLastRefreshTime())
            contentModel.reset();

        // Registered in onStart and removed in onStop, so a stopped screen never resets its model.
        AnalyticsTracker.getInstance().focusInvalidatedAt.addOnPropertyChangedCallback(focusListener);
    }

    @Override
    protected void onStop() {
        super.onStop();

        AnalyticsTracker.getInstance().focusInvalidatedAt.removeOnPropertyChangedCallback(focusListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.focus, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.add_focus:
                startActivity(InterviewActivity.createFocusIntent(this));
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected int getCurrentTabId() {
        return R.id.tab_focus;
    }

    @Override
    public Object createRetainedObject() {
        return contentModel;
    }

    /**
     * Every position gets the same model, matching the single fragment created with position 0.
     */
    @Override
    public ContentViewModel getModel(int position) {
        return contentModel;
    }

    @Override
    public View createView(int position, LayoutInflater inflater, ViewGroup parent) {
        FocusEmptyBinding binding = FocusEmptyBinding.inflate(inflater, parent, false);
        binding.button.setOnClickListener(this::onAddFocusClick);
        return binding.getRoot();
    }

    void onAddFocusClick(View view) {
        startActivity(InterviewActivity.createFocusIntent(this));
    }

    @Override
    protected String getScreenName() {
        return "Focus Screen";
    }
}
