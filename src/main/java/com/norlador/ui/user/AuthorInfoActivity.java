/*
 * Shows an author's profile. The Author arrives as a JSON string extra and is wrapped in an
 * AuthorInfoModel that is bound to the layout. That model's item list is served to a
 * ContentFragment through the ContentHost methods. The model is handed out through
 * createRetainedObject and reused when getRetainedObject returns it, so the author's items are not
 * rebuilt when the activity is recreated. The toolbar carries the author's name, an up arrow and a
 * search action.
 */
package com.norlador.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.norlador.R;
import com.norlador.databinding.ActivityUserInfoBinding;
import com.norlador.rest.JsonConfig;
import com.norlador.rest.model.Author;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.content.ContentFragment;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.ui.search.SearchActivity;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class AuthorInfoActivity extends BaseActivity implements ContentFragment.ContentHost {
    AuthorInfoModel authorModel;

    public static Intent createIntent(Context context, Author author) {
        Intent intent = new Intent(context, AuthorInfoActivity.class);
        // The author travels as Gson JSON and is parsed back in onCreate with JsonConfig's Gson.
        intent.putExtra("extra_author", JsonConfig.getGson().toJson(author));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityUserInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);

        // A retained model takes priority over the intent, so the extra is read only when no model
        // was retained.
        authorModel = (AuthorInfoModel) getRetainedObject();
        if (authorModel == null) {
            Intent intent = getIntent();
            // Starting this screen without the extra, for example without going through
            // createIntent, fails immediately with an exception.
            if (!intent.hasExtra("extra_author")) {
                throw new IllegalArgumentException("Must provide author");
            }
            Author author = JsonConfig.getGson().fromJson(getIntent().getStringExtra("extra_author"), Author.class);
            authorModel = new AuthorInfoModel(author);
        }
        binding.setUser(authorModel);
        // After recreation the fragment manager restores the existing ContentFragment. A new one
        // is therefore added only when the frame is empty; adding it unconditionally would stack
        // two.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, ContentFragment.newInstance(0)).commit();
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(authorModel.getAuthor().getDisplayName());
        // View heights are zero before layout, so the scrim trigger is computed in a pre-draw
        // callback, after the info header has been measured.
        binding.authorInfo.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override public boolean onPreDraw() {
                        // The listener removes itself first, so the calculation runs once instead
                        // of before every frame.
                        binding.authorInfo.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The trigger is the header height minus the avatar height. For example, a
                        // 600 px header and a 200 px avatar give a trigger of 400 px.
                        collapsingToolbar.setScrimVisibleHeightTrigger(binding.authorInfo.getHeight() - binding.avatar.getHeight());
                        // Returning true lets the pending frame draw.
                        return true;
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up only finishes this activity, which returns to whatever screen started it
                // rather than to a fixed parent.
                finish();
                break;
            case R.id.search:
                startActivity(SearchActivity.createIntent(this));
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected String getScreenName() {
        return "Teacher Profile Screen";
    }

    @Override
    public Object createRetainedObject() {
        return authorModel;
    }

    @Override
    public ContentViewModel getModel(int itemViewType) {
        // The itemViewType is ignored; the fragment always gets the author's item list.
        return authorModel.getItems();
    }

    @Override
    public View createView(int itemViewType, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }
}
