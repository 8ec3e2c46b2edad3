package com.norlador.ui.common;

/**
 * Read-only contract that a card view binds to: display texts and colors, state flags such as
 * locked, checked and pending add or remove, plus the two focus actions.
 */
public interface CardItemSpec extends Displayable {

    boolean hasPendingAction();

    boolean isDisabled();

    boolean isChecked();

    boolean isAdding();

    boolean isRemoving();

    int getPrimaryColor();

    int getSecondaryColor();

    String getTitle();

    boolean isLocked();

    void addToFocus();

    void removeFromFocus();

    String getLabel();

    Integer getItemId();

    String getType();

    String getImageUrl();

    String getSubtitle();

    String getDescription();

    String getFooter();

    int getCount();
}
