/*
 * Card item wrapping a cabinet stream. Its type is the stream slug, its count is 0, and both
 * colors are always dark gray regardless of the category.
 */
package com.norlador.ui.common;

import android.graphics.Color;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.CurioCabinetStream;

public class StreamCardItem extends CardItem {

    private final CurioCabinetStream item;

    public StreamCardItem(CurioCabinetStream item, Category category, Connection status, boolean locked, boolean selectable, Action action) {
        super(category, status, locked, selectable, action, "");
        this.item = item;
    }

    public StreamCardItem(CurioCabinetStream item) {
        // Stream-only cards have no category or status; they are unlocked, selectable and have no
        // pending action.
        this(item, null, null, false, true, Action.NONE);
    }

    public Integer getItemId() {
        // The id comes from the stream's hashCode, not from a server id.
        return item.hashCode();
    }

    public String getType() {
        return item.getSlug();
    }

    public String getImageUrl() {
        return item.getImageUrl();
    }

    public String getSubtitle() {
        return null;
    }

    public String getDescription() {
        return item.getName();
    }

    public String getFooter() {
        return item.getShortDescription();
    }

    public int getCount() {
        return 0;
    }

    public int getPrimaryColor() {
        return Color.DKGRAY;
    }

    public int getSecondaryColor() {
        return Color.DKGRAY;
    }
}
