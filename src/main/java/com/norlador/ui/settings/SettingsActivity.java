/*
 * Hosts the settings screen: it shows SettingsFragment in a plain content frame and lets the
 * action bar's up arrow close the screen.
 */
package com.norlador.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;

import com.norlador.R;
import com.norlador.ui.base.BaseActivity;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_content_frame);
        // The getSupportActionBar() calls are skipped when getSupportActionBar() returns null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, which would otherwise be duplicated.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            // Up just finishes this activity instead of navigating to a parent; other items fall
            // through to BaseActivity.
            case android.R.id.home:
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected String getScreenName() {
        return "Settings Screen";
    }
}
