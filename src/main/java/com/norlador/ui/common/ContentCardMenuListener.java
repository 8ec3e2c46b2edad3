/*
 * Popup menu click listener that forwards each chosen item to its ContentCardView; the card's
 * return value tells PopupMenu whether the click was handled.
 */
package com.norlador.ui.common;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

final class ContentCardMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final ContentCardView card;

    private ContentCardMenuListener(ContentCardView card) {
        this.card = card;
    }

    public static PopupMenu.OnMenuItemClickListener create(ContentCardView card) {
        return new ContentCardMenuListener(card);
    }

    @Override // PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        return card.onMenuItemSelected(menuItem);
    }
}
