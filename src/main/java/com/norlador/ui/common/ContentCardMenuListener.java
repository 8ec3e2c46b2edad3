package com.norlador.ui.common;

import android.support.v7.widget.ax;
import android.view.MenuItem;

/**
 * Adapts menu-item selection to the ContentCardView, so the card decides what each item does.
 */
final class ContentCardMenuListener implements ax.b_2 {
    private final ContentCardView card;

    private ContentCardMenuListener(ContentCardView card) {
        this.card = card;
    }

    public static ax.b_2 create(ContentCardView card) {
        return new ContentCardMenuListener(card);
    }

    @Override // android.support.v7.widget.ax.b_2
    public boolean a(MenuItem menuItem) {
        // The card's return value is passed through unchanged.
        return card.onMenuItemSelected(menuItem);
    }
}
