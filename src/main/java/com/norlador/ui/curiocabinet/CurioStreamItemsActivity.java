/*
 * Shows the content of one curio cabinet stream, chosen by the slug and title passed in the
 * intent.
 */
package com.norlador.ui.curiocabinet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlador.ui.common.StreamCardItem;
import com.norlador.ui.common.content.ContentActivity;
import com.norlador.ui.common.content.ContentViewModel;

public class CurioStreamItemsActivity extends ContentActivity
{
    private static String SLUG_EXTRA = "curio_cabinet_slug";
    private static String NAME_EXTRA = "curio_cabinet_stream_name";



    public static Intent createIntent(Context context, StreamCardItem stream)
    {
        Intent intent = new Intent(context, CurioStreamItemsActivity.class);
        // The stream's type is used as the slug, and its description as the screen title.
        intent.putExtra(SLUG_EXTRA, stream.getType());
        intent.putExtra(NAME_EXTRA, stream.getDescription());
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Both extras are required and are checked before super.onCreate, so a bad intent fails
        // before any base setup; the title is also set first.
        if (!getIntent().hasExtra(SLUG_EXTRA))
        {
            throw new IllegalArgumentException("Must provide Curio Cabinet slug");
        }
        else if (!getIntent().hasExtra(NAME_EXTRA))
        {
            throw new IllegalArgumentException("Must provide curio cabinet name");
        }

        setTitle(getIntent().getStringExtra(NAME_EXTRA));

        super.onCreate(savedInstanceState);
    }

    @Override
    protected ContentViewModel createModel()
    {
        // Each page request for this screen carries the slug from the intent.
        return new ContentViewModel<>(new CabinetContentLoader(getIntent().getStringExtra(SLUG_EXTRA)));
    }
}
