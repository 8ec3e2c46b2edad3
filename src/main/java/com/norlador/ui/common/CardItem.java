/*
 * Shared base for the card items. It holds the category, completion status, lock and selection
 * flags, the pending add or remove action and a label, and it derives the card colors once at
 * construction. Subclasses supply the item id, type and texts from their wrapped model. Focus
 * changes pass the id, type and category to the focus repository.
 */
package com.norlador.ui.common;

import android.graphics.Color;

import com.norlador.util.CategoryColors;
import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.ui.focus.FocusRepository;

abstract public class CardItem implements CardItemSpec {

    /**
     * NONE means there is no pending focus change; ADD and REMOVE drive isAdding, isRemoving and
     * hasPendingAction.
     */
    public enum Action { NONE, ADD, REMOVE }

    private final Category category;

    private final Connection status;

    private final boolean locked;

    private final boolean selectable;

    private final Action action;

    private final int primaryColor;

    private final int secondaryColor;

    private final String label;

    CardItem(Category category, Connection status, boolean locked, boolean selectable, Action action, String label) {
        this.category = category;
        this.status = status;
        this.locked = locked;
        this.selectable = selectable;
        this.action = action;
        this.label = label;

        // Without a category, the colors fall back to gray and dark gray.
        if (category != null) {
            primaryColor = CategoryColors.parseColor(category.getColor());
            secondaryColor = CategoryColors.parseColor(category.getColorDark());
        } else {
            primaryColor = Color.GRAY;
            secondaryColor = Color.DKGRAY;
        }
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean hasPendingAction() {
        return isAdding() || isRemoving();
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isChecked() {
        // A missing status counts as not completed.
        return status != null ? status.getCompleted() : false;
    }

    public boolean isAdding() {
        return action == Action.ADD;
    }

    public boolean isRemoving() {
        return action == Action.REMOVE;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public String getTitle() {
        return category != null ? category.getIconUrl() : null;
    }

    public boolean isLocked() {
        return locked;
    }

    public void addToFocus() {
        // Passes the id as an unboxed int, whereas removeFromFocus passes the boxed Integer.
        FocusRepository.getInstance().addFocus(getItemId().intValue(), getType(), category);
    }

    public void removeFromFocus() {
        FocusRepository.getInstance().removeFocus(getItemId(), getType(), category);
    }

    public String getLabel() {
        return label;
    }
}
