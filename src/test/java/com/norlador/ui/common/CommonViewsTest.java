/*
 * Unit tests for the custom views of the common package, built directly with no server:
 * CheckButton's toggling, listener, attribute colours and saved-state round trip;
 * AutoMaxLinesTextView fitting its line count to its height; the bounded layouts clamping the size
 * they are measured with; IntrinsicBoundedImageView capped by its drawable; and
 * AutoSpanRecyclerView deriving its span count from the width. context() supplies a themed
 * context, and exactly() builds fixed-size measure specs.
 */
package com.norlador.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norlador.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonViewsTest {

    private static Context context() {
        // The plain Application in @Config has no app theme, so views are built with an AppTheme
        // wrapper to resolve their default colours from it.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Test
    public void checkButtonTogglesOnClickAndTellsOnlyTheUsersChanges() {
        CheckButton button = new CheckButton(context());
        List<Boolean> told = new ArrayList<>();
        button.setOnCheckedChangeListener((b, checked) -> told.add(checked));

        assertFalse(button.isChecked());
        // This is the unchecked default text colour taken from the theme; checking turns the text
        // white.
        assertEquals(0xFF3F51B5, button.getCurrentTextColor());

        button.performClick();
        assertTrue(button.isChecked());
        assertEquals(Color.WHITE, button.getCurrentTextColor());

        // setChecked(false) and toggle() go unreported, and setChecked(true) on an already checked
        // button changes nothing. Only the click's true reaches told, so the list is [true].
        button.setChecked(false);
        button.toggle();
        button.setChecked(true);
        assertTrue(button.isChecked());
        assertEquals(Collections.singletonList(true), told);
    }

    @Test
    public void checkButtonReadsItsStateAndColoursFromAttributesAndKeepsThemAcrossRestore() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.checked, "true")
                .addAttribute(R.attr.cbCheckedTextColor, "#FF00FF00")
                .addAttribute(R.attr.cbBackgroundColor, "#FF0000FF")
                .build();
        CheckButton button = new CheckButton(context(), attrs);
        assertTrue(button.isChecked());
        assertEquals(0xFF00FF00, button.getCurrentTextColor());
        assertEquals(0xFF0000FF, button.getBackgroundColor());

        Parcel parcel = Parcel.obtain();
        button.onSaveInstanceState().writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 after writing, or createFromParcel would start reading
        // at the end of the data.
        parcel.setDataPosition(0);
        Parcelable state = CheckButton.SavedState.CREATOR.createFromParcel(parcel);

        // Built without attributes, so its checked state and both colours can only come from the
        // restored state.
        CheckButton restored = new CheckButton(context());
        restored.onRestoreInstanceState(state);
        assertTrue(restored.isChecked());
        assertEquals(0xFF00FF00, restored.getCurrentTextColor());
        assertEquals(0xFF0000FF, restored.getBackgroundColor());
    }

    @Test
    public void autoMaxLinesTextViewFitsItsLinesToItsHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AutoMaxLinesTextView view = new AutoMaxLinesTextView(activity);
        view.setPadding(0, 10, 0, 10);
        int lineHeight = view.getLineHeight();
        // Height is 20 px of padding plus 4.5 lines. The fitted count must be 4: the spare half
        // line does not make a fifth.
        root.addView(view, new FrameLayout.LayoutParams(200, 20 + 4 * lineHeight + lineHeight / 2));

        // Idling the main looper runs the layout pass and anything posted from it before max lines
        // is read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(4, view.getMaxLines());
    }

    @Test
    public void boundedViewsLowerTheSizeTheyAreGivenAndKeepItsMode() {
        AttributeSet bounds = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxWidth, "300px")
                .addAttribute(android.R.attr.maxHeight, "200px")
                .build();
        ViewGroup[] views = {new BoundedFrameLayout(context(), bounds),
                new BoundedLinearLayout(context(), bounds), new BoundedCardView(context(), bounds)};
        for (ViewGroup view : views) {
            // Each view is given an exact 1000 px but is lowered to its maxWidth of 300 and
            // maxHeight of 200. The class name in the message tells which of the three failed.
            view.measure(exactly(1000), exactly(1000));
            assertEquals(view.getClass().getSimpleName(), 300, view.getMeasuredWidth());
            assertEquals(view.getClass().getSimpleName(), 200, view.getMeasuredHeight());
        }

        BoundedFrameLayout frame = new BoundedFrameLayout(context(), bounds);
        frame.addView(new View(context()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        // Width is at most 1000, which is lowered to 300, and the MATCH_PARENT child fills it.
        // Height is at most 100, which is already below the 200 limit, so it stays 100 even though
        // the child asks for 150.
        frame.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        assertEquals(300, frame.getMeasuredWidth());
        assertEquals(100, frame.getMeasuredHeight());

        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(200);
        drawable.setIntrinsicHeight(500);
        IntrinsicBoundedImageView image = new IntrinsicBoundedImageView(context());
        image.setImageDrawable(drawable);
        // Exactly 400 wide is cut to the drawable's 200. Exactly 300 high is below the drawable's
        // 500, so it is kept.
        image.measure(exactly(400), exactly(300));
        assertEquals(200, image.getMeasuredWidth());
        assertEquals(300, image.getMeasuredHeight());
    }

    @Test
    public void autoSpanRecyclerViewFitsAsManySpansAsTheMinimumSpanSizeAllows() {
        AutoSpanRecyclerView recycler = new AutoSpanRecyclerView(context(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.minSpanSize, "300px").build());
        GridLayoutManager grid = new GridLayoutManager(context(), 1);
        recycler.setLayoutManager(grid);

        // 1080 / 300 gives 3 spans, with the 180 px remainder dropped. At 200 px, less than one
        // minimum span fits, yet the count is 1 and never 0.
        recycler.measure(exactly(1080), exactly(500));
        assertEquals(3, grid.getSpanCount());

        recycler.measure(exactly(200), exactly(500));
        assertEquals(1, grid.getSpanCount());
    }
}
