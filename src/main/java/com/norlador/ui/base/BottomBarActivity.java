/*
 * Base for screens that share a bottom tab bar and a search menu. onCreate binds the layout and
 * selects the tab named by getCurrentTabId. A tap on the bar goes through TabSelectListener to
 * navigateToTab, which starts the matching activity with REORDER_TO_FRONT so an existing instance
 * is reused. That instance then gets onNewIntent, which puts its bar back on its own tab. Backing
 * out of a finishing screen also closes the rest of the task.
 */
package com.norlador.ui.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.norlador.R;
import com.norlador.databinding.ActivityBottomBarBinding;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.cqwheel.CQWheelActivity;
import com.norlador.ui.curiocabinet.CurioCabinetActivity;
import com.norlador.ui.focus.FocusActivity;
import com.norlador.ui.more.MoreActivity;
import com.norlador.ui.search.SearchActivity;
import com.norlador.ui.workout.WorkoutActivity;
import com.roughike.bottombar.BottomBar;

public abstract class BottomBarActivity extends BaseActivity {

    protected BottomBar bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityBottomBarBinding activityBottomBarBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_bottom_bar);
        activityBottomBarBinding.setViewModel(AccountViewModel.getInstance());

        bottomBar = activityBottomBarBinding.bottomBar;
        // The bar's own saved state is not restored, so the selected tab always comes from
        // getCurrentTabId.
        bottomBar.setSaveEnabled(false);
        // Selected before the listener is attached; any callback for this tab is ignored anyway,
        // since navigateToTab skips the current tab and isStarted() is still false here.
        bottomBar.selectTabWithId(getCurrentTabId());
        bottomBar.setOnTabSelectListener(TabSelectListener.create(this));
    }

    protected abstract int getCurrentTabId();

    void navigateToTab(int tabId) {
        // Taps while the activity is stopped, or on the tab already shown, start nothing.
        if (isStarted() && getCurrentTabId() != tabId) {
            Intent startIntent = null;
            switch (tabId) {
                case R.id.tab_workouts:
                    startIntent = WorkoutActivity.createIntent(this);
                    break;

                case R.id.tab_cq_wheel:
                    startIntent = CQWheelActivity.createIntent(this);
                    break;

                case R.id.tab_focus:
                    startIntent = FocusActivity.createIntent(this);
                    break;

                case R.id.tab_daily_curio:
                    startIntent = CurioCabinetActivity.createIntent(this);
                    break;

                case R.id.tab_more:
                    startIntent = MoreActivity.createIntent(this);
                    break;
            }
            // An id outside the switch leaves startIntent null, so nothing is launched.
            if (startIntent != null) {
                // Brings an already running instance of the target forward instead of stacking a
                // new one; that instance then receives onNewIntent.
                startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(startIntent);
                // Passing 0 for both animations makes the tab switch instant.
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(0, 0);
        // This bar may still show the tab the user tapped before leaving, so it is reset to this
        // screen's own tab.
        bottomBar.selectTabWithId(getCurrentTabId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Goes through BaseActivity's wrapped inflater, so the search menu is tinted too.
        getMenuInflater().inflate(R.menu.search, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.search:
                startActivity(SearchActivity.createIntent(this));
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // True only when super.onBackPressed() actually finished this activity, not when it popped
        // a fragment.
        if (isFinishing()) {
            // also finish the activities below this one in the task
            finishAffinity();
        }
    }
}
