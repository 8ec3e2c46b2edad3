package com.norlador.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.norlador.R;
import com.norlador.common.EventBuffer;
import com.norlador.common.IntBits;
import com.norlador.util.MenuTinter;
import com.norlador.util.AnalyticsTracker;

import java.io.IOException;
import java.util.List;

/**
 * Common Activity behavior, such as showing a banner when a network error occurs.
 */
public abstract class BaseActivity extends AppCompatActivity implements EventBuffer.Listener {

    /**
     * Holds the event buffer and the subclass's retained object together; onCreate and
     * getRetainedObject cast the result of getLastCustomNonConfigurationInstance() to this type.
     */
    static class SavedState {
        EventBuffer eventBuffer;
        Object retained;
    }

    private EventBuffer eventBuffer;
    private boolean started;
    private MenuInflater menuInflater;
    private boolean created;

    /**
     * Returns the event buffer, creating it on first use.
     */
    public EventBuffer getEventBuffer() {
        // Callers must override hasMessageQueue() to return true, and must wait until onCreate has
        // adopted any buffer carried over in SavedState.
        if (!hasMessageQueue()) {
            throw new IllegalStateException("Must return true from hasMessageQueue()");
        }
        if (!created) {
            throw new IllegalStateException("Cannot call until super.onCreate() is called");
        }
        if (eventBuffer == null) {
            eventBuffer = new EventBuffer();
        }
        return eventBuffer;
    }

    public boolean hasMessageQueue() {
        return false;
    }

    /**
     * True where the manifest lets the activity handle configuration changes itself.
     */
    public boolean handlesConfigurationChanges() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SavedState ss = (SavedState) getLastCustomNonConfigurationInstance();
        if (ss != null) {
            eventBuffer = ss.eventBuffer;
        }
        // Set only after the restore, so getEventBuffer() cannot build a fresh buffer that the
        // restored one would then replace.
        created = true;
    }

    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsTracker.trackScreen(getScreenName());

        // Set before flushing so that handlers run during flush() already see isStarted() as true.
        started = true;
        if (hasMessageQueue()) {
            getEventBuffer().setSink(this);
            getEventBuffer().flush();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        started = false;

        // Uses the field rather than getEventBuffer(), which would throw when hasMessageQueue() is
        // false; the field is null if no buffer was ever created.
        if (eventBuffer != null) {
            eventBuffer.clearSink();
        }
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        Object retained = createRetainedObject();
        // Returns null when there is nothing to keep, so no empty SavedState is produced.
        if (retained == null && eventBuffer == null) {
            return null;
        }

        SavedState ss = new SavedState();
        ss.eventBuffer = eventBuffer;
        ss.retained = retained;
        return ss;
    }

    /**
     * Final so subclasses cannot change what it returns. They read their own object through
     * getRetainedObject(), because this returns the SavedState wrapper.
     */
    @Deprecated
    @Override
    public final Object getLastCustomNonConfigurationInstance() {
        return super.getLastCustomNonConfigurationInstance();
    }

    public Object createRetainedObject() {
        return null;
    }

    public Object getRetainedObject() {
        SavedState ss = (SavedState) getLastCustomNonConfigurationInstance();
        return ss != null ? ss.retained : null;
    }

    @Override
    public final void onEvent(EventBuffer.Event ev) {
        // Events may arrive on any thread. handleEvent always runs on the main thread, directly or
        // posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handleEvent(ev);
        } else {
            runOnUiThread(DeliverEventRunnable.create(this, ev));
        }
    }

    /**
     * Package-private entry used by DeliverEventRunnable once it runs on the UI thread.
     */
    void dispatchEvent(EventBuffer.Event ev) {
        handleEvent(ev);
    }

    public void handleEvent(EventBuffer.Event ev) {
        // give found fragments an opportunity to handle the event
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // Fragments that are not BaseFragment never see the event.
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onEvent(ev);
                }
            }
        }

        // if the event is an error, then show a banner
        if (IntBits.isSignBitSet(ev.code) && ev.payload instanceof IOException) {
            // Only IOException payloads on codes with the sign bit set get the banner. Its action
            // opens Wi-Fi settings.
            Snackbar.make(findViewById(android.R.id.content), R.string.error_network,
                    Snackbar.LENGTH_LONG)
                    .setAction(R.string.error_action_wifi_settings, WifiSettingsClickListener.create(this))
                    .show();
        }
    }

    void openWifiSettings(View view) {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    protected boolean isStarted() {
        return started;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Created once and cached, so every menu inflated through this activity is tinted.
        if (menuInflater == null) {
            menuInflater = new MenuInflaterWrapper(this, super.getMenuInflater());
        }
        return menuInflater;
    }

    static class MenuInflaterWrapper extends MenuInflater {

        private Context context;
        private MenuInflater inflater;

        MenuInflaterWrapper(Context context, MenuInflater inflater) {
            super(context);
            this.context = context;
            this.inflater = inflater;
        }

        @Override
        public void inflate(int menuRes, Menu menu) {
            // Tinting has to follow inflation, because the items must exist before they can be
            // tinted.
            inflater.inflate(menuRes, menu);
            MenuTinter.tintMenu(context, menu);
        }
    }

    /**
     * Shows Toast with a given text message.
     *
     * @param messageId id of toast message
     */
    protected void showToast(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }
}
