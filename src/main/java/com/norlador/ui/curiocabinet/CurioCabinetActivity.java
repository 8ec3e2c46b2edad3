package com.norlador.ui.curiocabinet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.CurioCabinetBinding;
import com.norlador.ui.base.BottomBarActivity;
import com.norlador.ui.common.content.ContentFragment;
import com.norlador.ui.common.content.ContentViewModel;

/**
 * Bottom-bar screen with two tabs. The tab pages read the content model and view model from this
 * activity, and both are handed to the next instance when the activity is recreated.
 */
public class CurioCabinetActivity extends BottomBarActivity implements ContentFragment.ContentHost, CurioListFragment.CurioListHost
{
    CurioCabinetViewModel viewModel;
    ContentViewModel contentModel;


    private static int tabByTypePosition = 0;
    private static int tabByDatePosition = 1;


    public static Intent createIntent(Context context)
    {
        return new Intent(context, CurioCabinetActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Reuse the retained content model and view model when there is one.
        // CurioCabinetViewModel starts a request in its constructor, so building a new one here
        // would fetch again.
        SavedState savedState = (SavedState) getRetainedObject();
        if (savedState != null)
        {
            contentModel = savedState.contentModel;
            viewModel = savedState.viewModel;
        }

        if (contentModel == null)
        {
            contentModel = new ContentViewModel<>(new CurioCabinetListLoader());
        }

        if (viewModel == null)
        {
            viewModel = new CurioCabinetViewModel();
        }


        CurioCabinetBinding binding = CurioCabinetBinding.inflate(LayoutInflater.from(this), (ViewGroup) findViewById(R.id.content_frame), true);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public int getCount()
            {
                // Must match the number of tab positions handled below. Any other position throws.
                return 2;
            }


            @Override
            public Fragment getItem(int position)
            {
                Fragment item;
                if (position == tabByTypePosition)
                {
                    // The tab position doubles as the content id. getModel ignores the id and
                    // always returns the one content model.
                    item = ContentFragment.newInstance(tabByTypePosition);
                }
                else if (position == tabByDatePosition)
                {
                    item = CurioListFragment.newInstance();
                }
                else
                {
                    throw new IllegalArgumentException("Invalid position: " + position);
                }

                return item;
            }
        });

        binding.tabs.setupWithViewPager(binding.viewPager);
        // Titles are set only after setupWithViewPager, because that call creates the tabs they
        // are applied to.
        binding.tabs.getTabAt(tabByTypePosition).setText(R.string.tab_curio_by_type);
        binding.tabs.getTabAt(tabByDatePosition).setText(R.string.tab_curio_by_date);
    }


    @Override
    protected int getCurrentTabId()
    {
        return R.id.tab_daily_curio;
    }

    @Override
    protected String getScreenName()
    {
        return "Curios Screen";
    }

    /**
     * Read back in onCreate through getRetainedObject.
     */
    @Override
    public Object createRetainedObject()
    {
        SavedState savedState = new SavedState();
        savedState.contentModel = contentModel;
        savedState.viewModel = viewModel;
        return savedState;
    }

    @Override
    public ContentViewModel getModel(int id)
    {
        return contentModel;
    }

    @Override
    public View createView(int id, LayoutInflater inflater, ViewGroup viewGroup)
    {
        return null;
    }


    @Override
    public CurioCabinetViewModel getCabinetModel()
    {
        return viewModel;
    }

    static class SavedState
    {
        ContentViewModel contentModel;
        CurioCabinetViewModel viewModel;
    }
}
