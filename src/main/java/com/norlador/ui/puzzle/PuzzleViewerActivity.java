/*
 * Opens a puzzle passed in its intent as JSON, builds a PuzzleViewModel for it and hosts
 * PuzzleFragment, which reads that model back through getViewModel. The model is handed to
 * BaseActivity's retained-object mechanism, so a recreated activity reuses it instead of parsing
 * the intent again. An optional key in the intent selects a ContentViewModel from a static map of
 * weak references.
 */
package com.norlador.ui.puzzle;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.norlador.R;
import com.norlador.rest.JsonConfig;
import com.norlador.rest.model.Puzzle;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.content.ContentViewModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PuzzleViewerActivity extends BaseActivity implements PuzzleFragment.PuzzleHost {

    /**
     * The map is static, so its entries outlive any single activity; the weak references let a
     * ContentViewModel be collected once nothing else holds it.
     */
    private static final Map<String, WeakReference<ContentViewModel>> contentViewModels =
            new HashMap<>();

    public static Intent createIntent(Context context, Puzzle puzzle) {
        Intent intent = new Intent(context, PuzzleViewerActivity.class);
        // The puzzle is serialized with the shared Gson instance and read back with the same
        // instance in onCreate, so both sides use one configuration.
        intent.putExtra("puzzle", JsonConfig.getGson().toJson(puzzle));

        return intent;
    }

    private PuzzleViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.simple_content_frame);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reuse the view model retained across configuration changes
        viewModel = (PuzzleViewModel) getRetainedObject();

        if (viewModel == null) {
            final Puzzle puzzle;

            if (getIntent().hasExtra("puzzle")) {
                puzzle = JsonConfig.getGson().fromJson(getIntent().getStringExtra("puzzle"), Puzzle.class);
            } else {
                // A missing puzzle extra stops creation with an exception before any view model
                // exists.
                throw new IllegalArgumentException("Must provide a Puzzle or Puzzle ID");
            }

            final ContentViewModel contentViewModel;

            if (getIntent().hasExtra("content_view_model_id")) {
                String key = getIntent().getStringExtra("content_view_model_id");
                contentViewModel = contentViewModels.get(key).get();
            } else {
                // Without the key, the view model gets a null ContentViewModel, so code that reads
                // it has to handle null.
                contentViewModel = null;
            }

            viewModel = new PuzzleViewModel(puzzle, contentViewModel);
        }

        // After recreation the fragment manager restores the fragment, so it is added only when
        // the content frame is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame,
                            PuzzleFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public Object createRetainedObject() {
        // Whatever this returns is what getRetainedObject gives back in onCreate after a
        // configuration change.
        return viewModel;
    }

    @Override
    public PuzzleViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getScreenName() {
        return "Puzzle Screen";
    }
}
