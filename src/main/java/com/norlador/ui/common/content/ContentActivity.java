/*
 * Hosts a single ContentFragment in the content frame and gives it a view model that survives
 * configuration changes. onCreate first takes the model retained by BaseActivity and calls
 * createModel only when none was kept, and createRetainedObject hands the model on to the next
 * instance. The fragment is added only when the frame is empty, so a restored fragment is reused.
 * That fragment then calls back through getModel and createView, which here ignore the model id.
 */
package com.norlador.ui.common.content;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.ui.base.BaseActivity;

/**
 * Standard activity for displaying content from a list loader.
 */
abstract public class ContentActivity extends BaseActivity implements ContentFragment.ContentHost {

    private ContentViewModel content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.simple_content_frame);

        // Reusing the retained model keeps the loaded items and avoids a new first-page request,
        // since ContentViewModel starts loading in its constructor.
        content = (ContentViewModel)getRetainedObject();
        if (content == null) {
            content = createModel();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // create the fragment and data the first time
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            // add the fragment
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, ContentFragment.newInstance(0)).commit();
        }
    }

    /**
     * Called only when no retained model exists; subclasses choose the loader here.
     */
    protected abstract ContentViewModel createModel();

    @Override
    public Object createRetainedObject() {
        return content;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Up navigation closes this activity rather than starting a parent.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public ContentViewModel getModel(int modelId) {
        return content;
    }

    @Override
    public View createView(int modelId, LayoutInflater inflater, ViewGroup parent) {
        return buildView(inflater, parent);
    }

    /**
     * Defaults to no header view; ContentFragment adds nothing when this returns null.
     */
    protected View buildView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }
}
