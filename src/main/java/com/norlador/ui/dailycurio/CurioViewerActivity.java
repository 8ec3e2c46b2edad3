/*
 * Shows a curio that arrives as JSON in its intent, optionally with a ContentViewModel handed over
 * through a static map of weak references keyed by a random id. onCreate builds a CurioViewModel
 * once, keeps it across configuration changes as the retained object, and wires the web view's
 * page callbacks to its loading flag.
 */
package com.norlador.ui.dailycurio;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlador.R;
import com.norlador.databinding.CurioViewerBinding;
import com.norlador.rest.JsonConfig;
import com.norlador.rest.model.Curio;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.util.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Shows one curio's page. The curio travels in the intent, so nothing is fetched here.
 */
public class CurioViewerActivity extends BaseActivity {

    /**
     * Entries are weak, so a view model can be collected while its key is still mapped.
     */
    private static final Map<String, WeakReference<ContentViewModel>> contentViewModels =
            new HashMap<>();

    /**
     * The curio is stored under "curio" and read back in onCreate through the same JsonConfig
     * Gson.
     */
    public static Intent createIntent(Context context, Curio curio) {
        Intent intent = new Intent(context, CurioViewerActivity.class);
        intent.putExtra("curio", JsonConfig.getGson().toJson(curio));
        return intent;
    }

    /**
     * Also hands over the content view model the curio was opened from, under a key in the intent.
     */
    public static Intent createIntent(Context context, Curio curio, ContentViewModel contentViewModel) {
        Intent intent = createIntent(context, curio);
        // A random UUID gives each launch its own key, so separate launches don't share a map
        // entry.
        String key = UUID.randomUUID().toString();
        // Only a weak reference is stored, so this map does not keep the view model alive; if it
        // is collected before onCreate runs, the viewer gets null.
        contentViewModels.put(key, new WeakReference<>(contentViewModel));
        intent.putExtra("content_view_model_id", key);
        return intent;
    }

    private CurioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CurioViewerBinding binding = DataBindingUtil.setContentView(this, R.layout.curio_viewer);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reuse the view model retained across configuration changes
        viewModel = (CurioViewModel) getRetainedObject();
        // The intent is read only when nothing was retained; after a rotation the old view model
        // is reused, so the map lookup and the analytics call run once per screen.
        if (viewModel == null) {
            if (!getIntent().hasExtra("curio")) {
                throw new IllegalArgumentException("Must provide a Curio");
            }
            Curio curio = JsonConfig.getGson().fromJson(getIntent().getStringExtra("curio"), Curio.class);

            ContentViewModel contentViewModel = null;
            if (getIntent().hasExtra("content_view_model_id")) {
                WeakReference<ContentViewModel> ref =
                        contentViewModels.remove(getIntent().getStringExtra("content_view_model_id"));
                contentViewModel = ref != null ? ref.get() : null;
            }
            viewModel = new CurioViewModel(curio, contentViewModel);
            AnalyticsTracker.trackCurio(curio);
        }

        // A new client is installed on every onCreate, but it reads the viewModel field when a
        // callback fires, so it updates the view model this activity currently holds.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                viewModel.setLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageStarted and onPageFinished bracket each load, so loading is true from the
                // start of a page until it finishes.
                viewModel.setLoading(false);
            }
        });
        binding.setViewModel(viewModel);
    }

    @Override
    public Object createRetainedObject() {
        return viewModel;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getScreenName() {
        return "Curio Screen";
    }
}
