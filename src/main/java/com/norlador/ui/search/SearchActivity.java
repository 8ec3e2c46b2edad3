/*
 * Runs a search screen whose action bar holds a SearchView. Every query path ends in search(),
 * which writes the query into a SearchViewModel that the layout binding uses and that
 * getViewModel() exposes to the results fragment. Typed text goes through querySubject, which
 * waits for one second without changes, drops queries of two characters or fewer, and calls search
 * on the main thread. Submitting, clearing the field or receiving an ACTION_SEARCH intent sets the
 * query at once, without the delay. The view model is returned from createRetainedObject() and
 * picked up again in onCreate.
 */
package com.norlador.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.MenuItem;

import com.norlador.R;
import com.norlador.databinding.SearchBinding;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.category.SearchResultsFragment;
import com.norlador.ui.common.category.SearchViewModel;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class SearchActivity extends BaseActivity implements SearchResultsFragment.SearchHost {

    /**
     * Receives every text change; the debounced subscription built in onCreate turns these into
     * searches.
     */
    final PublishSubject<String> querySubject = PublishSubject.create();
    SearchViewModel viewModel;
    SearchView searchView;
    Subscription querySubscription;

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_search);
        // A retained object, when present, is cast to SearchViewModel because
        // createRetainedObject() returns that type; null means nothing was kept, so a new one is
        // made.
        viewModel = (SearchViewModel) getRetainedObject();
        if (viewModel == null) {
            viewModel = new SearchViewModel();
        }
        binding.setViewModel(viewModel);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setCustomView(R.layout.search_view);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The custom view set just above is cast to SearchView, so the search_view layout's root
        // must be a SearchView or this throws ClassCastException.
        searchView = (SearchView) getSupportActionBar().getCustomView();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Links the view to this activity's searchable configuration as provided by the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit searches at once instead of waiting out the debounce. If the text was
                // typed less than a second earlier and is over two characters, the debounced
                // stream still delivers it again afterwards.
                search(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change feeds the debounced stream, but the length filter never passes an
                // empty string, so clearing the field is applied right here to reset the query.
                querySubject.onNext(newText);
                if (TextUtils.isEmpty(newText)) {
                    search(newText);
                }
                return true;
            }
        });

        // Searches while typing, once the query is longer than two characters
        querySubscription = querySubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(QueryLengthFilter.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QueryConsumer.create(this));

        // Adds the results fragment only when the frame is empty; after recreation the fragment
        // manager restores the earlier one, and adding again would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, SearchResultsFragment.newInstance())
                    .commit();
        }

        // Runs after searchView is set up, because handleIntent writes the query into it.
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A query still waiting out its second would otherwise search for a closed screen.
        querySubscription.unsubscribe();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to this running instance is handled like the launching one.
        handleIntent(intent);
    }

    @Override
    public Object createRetainedObject() {
        // Supplies the object that onCreate expects back from getRetainedObject().
        return viewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate just closes this screen; other items go to the base
            // class.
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
        return "Search Screen";
    }

    @Override
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            // Passing true submits the query, which fires onQueryTextSubmit and so runs search;
            // the text also appears in the field.
            searchView.setQuery(query, true);
        }
    }

    void search(String query) {
        // Writes the query into the shared view model; the empty string arrives here when the
        // field is cleared.
        viewModel.setQuery(query);
    }

}
