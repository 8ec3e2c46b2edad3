package com.norlador.ui.dailycurio;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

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

/**
 * Shows one curio's page. The curio travels as JSON under "curio".
 */
public class CurioViewerActivity extends BaseActivity {

    private static final Map<String, WeakReference<ContentViewModel>> contentViewModels =
            new HashMap<>();

    public static Intent createIntent(Context context, Curio curio) {
        Intent intent = new Intent(context, CurioViewerActivity.class);
        intent.putExtra("curio", JsonConfig.getGson().a(curio));
        return intent;
    }

    /**
     * Also hands on the list the curio was opened from, kept weakly under a key in the intent.
     */
    public static Intent createIntent(Context context, Curio curio, ContentViewModel contentViewModel) {
        String key = Integer.toHexString(System.identityHashCode(contentViewModel));
        contentViewModels.put(key, new WeakReference<>(contentViewModel));
        return createIntent(context, curio).putExtra("content_view_model_id", key);
    }

    private CurioViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (CurioViewModel) getRetainedObject();
        if (viewModel == null) {
            if (!getIntent().hasExtra("curio")) {
                throw new IllegalArgumentException("Must provide a Curio");
            }
            Curio curio = JsonConfig.getGson().a(getIntent().getStringExtra("curio"), Curio.class);
            WeakReference<ContentViewModel> ref = contentViewModels.get(getIntent().getStringExtra("content_view_model_id"));
            viewModel = new CurioViewModel(curio, ref != null ? ref.get() : null);
        }
        CurioViewerBinding binding = DataBindingUtil.setContentView(this, R.layout.curio_viewer);
        binding.setViewModel(viewModel);
        g().a(true);
        AnalyticsTracker.trackCurio(viewModel.getCurio());
    }

    @Override
    public Object createRetainedObject() {
        return viewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
