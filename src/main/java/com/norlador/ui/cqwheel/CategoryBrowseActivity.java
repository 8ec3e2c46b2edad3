/*
 * Lists all content of one category by running a SearchViewModel with an empty query and that
 * category's id, shown through SearchResultsFragment. Callers build the intent with createIntent.
 * onCreate requires both extras, keeps the view model across recreation and serves it to the
 * fragment through SearchHost.
 */
package com.norlador.ui.cqwheel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.norlador.R;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.category.SearchResultsFragment;
import com.norlador.ui.common.category.SearchViewModel;

public class CategoryBrowseActivity extends BaseActivity implements SearchResultsFragment.SearchHost {
    public static Intent createIntent(Context context, int categoryId, String categoryName) {
        Intent intent = new Intent(context, CategoryBrowseActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("category_name", categoryName);
        return intent;
    }

    SearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.simple_content_frame);
        if (!getIntent().hasExtra("category_id")) {
            throw new IllegalArgumentException("Must provide category ID");
        }
        if (!getIntent().hasExtra("category_name")) {
            throw new IllegalArgumentException("Must provide category name");
        }

        // A retained view model keeps its loaded pages after recreation; only a fresh one is given
        // the category, which starts the first page request because the category changes from
        // null.
        viewModel = (SearchViewModel) getRetainedObject();
        if (viewModel == null) {
            viewModel = new SearchViewModel();
            viewModel.setQuery("", getIntent().getIntExtra("category_id", 0));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("category_name"));

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the frame is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, SearchResultsFragment.newInstance()).commit();
        }
    }

    @Override
    public Object createRetainedObject() {
        return viewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation just closes this screen.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected String getScreenName() {
        return "Browse Screen";
    }
}
