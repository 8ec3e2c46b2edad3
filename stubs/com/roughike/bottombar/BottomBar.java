// Replacement for com.roughike.bottombar.BottomBar (BottomBar 2.x, not served): a row of tabs read from the XML that
// app:bb_tabXmlResource names (<tab id="@+id/..." title="..."/>); the first tab starts selected, a tap or selectTabWithId(tabId) selects
// a tab, and each change of selection goes to the OnTabSelectListener.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BottomBar extends LinearLayout {

    private final ColorStateList tabColors;
    private int selectedTabId = View.NO_ID;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabXml = a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        tabColors = new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {
                a.getColor(R.styleable.BottomBar_bb_activeTabColor, 0xFF3F51B5),
                a.getColor(R.styleable.BottomBar_bb_inActiveTabColor, 0xFF757575)});
        a.recycle();
        if (tabXml != 0) {
            addTabs(tabXml);
        }
        if (getChildCount() > 0) {
            selectedTabId = getChildAt(0).getId();
            getChildAt(0).setSelected(true);
        }
    }

    private void addTabs(int tabXml) {
        XmlResourceParser parser = getResources().getXml(tabXml);
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                    addTab(parser.getAttributeResourceValue(null, "id", View.NO_ID),
                            titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Bad bottom bar tab XML", e);
        } finally {
            parser.close();
        }
    }

    private void addTab(int id, CharSequence title) {
        // Each tab is a TextView with its title alone; BottomBar 2.x tabs also show the icon the
        // XML names.
        TextView tab = new TextView(getContext());
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(tabColors);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, padding, 0, padding);
        tab.setOnClickListener(v -> selectTabWithId(v.getId()));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** selectTabWithId(tabId): an id with no tab throws. */
    public void selectTabWithId(int tabId) {
        View tab = findViewById(tabId);
        if (tab == null || tab.getParent() != this) {
            throw new IllegalArgumentException("No tab with id " + tabId);
        }
        if (tabId == selectedTabId) {
            // Reselecting does nothing here; BottomBar 2.x reports it to an OnTabReselectListener.
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == tab);
        }
        selectedTabId = tabId;
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }

    /**
     * Only stores the listener; BottomBar 2.x also calls it at once with the selected tab.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }
}
