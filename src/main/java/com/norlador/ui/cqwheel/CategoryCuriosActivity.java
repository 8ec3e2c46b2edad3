/*
 * Lists curios for one category through the shared ContentActivity, using a CategoryLoader for the
 * id passed in the intent and a title built from the category name.
 */
package com.norlador.ui.cqwheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlador.R;
import com.norlador.ui.common.content.CategoryLoader;
import com.norlador.ui.common.content.ContentActivity;
import com.norlador.ui.common.content.ContentViewModel;

public class CategoryCuriosActivity extends ContentActivity {
    public static Intent createIntent(Context context, int categoryId, String categoryName) {
        Intent intent = new Intent(context, CategoryCuriosActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("category_name", categoryName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are checked before super.onCreate, so a malformed intent fails before the
        // base activity sets anything up.
        if (!getIntent().hasExtra("category_id")) {
            throw new IllegalArgumentException("Must provide category ID");
        }
        if (!getIntent().hasExtra("category_name")) {
            throw new IllegalArgumentException("Must provide category name");
        }
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.track_curios, getIntent().getStringExtra("category_name")));
    }

    @Override
    protected ContentViewModel createModel() {
        return new ContentViewModel(new CategoryLoader(getIntent().getIntExtra("category_id", 0)));
    }

    @Override
    protected String getScreenName() {
        return "Curios Screen / " + getIntent().getStringExtra("category_name");
    }
}
