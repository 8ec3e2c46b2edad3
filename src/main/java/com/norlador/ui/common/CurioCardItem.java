/*
 * Card item wrapping a curio, typed "curio". Its pending action is always NONE, and the shorter
 * constructors leave it unlocked and not selectable.
 */
package com.norlador.ui.common;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Curio;

public class CurioCardItem extends CardItem {

    /**
     * Source of every card text, the id and the count.
     */
    private final Curio curio;

    public CurioCardItem(Curio curio, Category category, Connection status) {
        // Uses an empty label when none is given.
        this(curio, category, status, false, false, "");
    }

    public CurioCardItem(Curio curio, Category category, Connection status, String label) {
        this(curio, category, status, false, false, label);
    }

    public CurioCardItem(Curio curio, Category category, Connection status, boolean locked, boolean selectable, String label) {
        super(category, status, locked, selectable, Action.NONE, label);
        this.curio = curio;
    }

    /**
     * The card id is the curio id, which CardItem.addToFocus unboxes.
     */
    public Integer getItemId() {
        return curio.getId();
    }

    public String getType() {
        return "curio";
    }

    public String getImageUrl() {
        return curio.getCardImageUrl();
    }

    /**
     * Curio cards have no subtitle.
     */
    public String getSubtitle() {
        return null;
    }

    /**
     * The description shows the curio title, while the footer shows the curio's description.
     */
    public String getDescription() {
        return curio.getTitle();
    }

    public String getFooter() {
        return curio.getDescription();
    }

    public int getCount() {
        return curio.getPoints();
    }

    public Curio getCurio() { return curio; }
}
