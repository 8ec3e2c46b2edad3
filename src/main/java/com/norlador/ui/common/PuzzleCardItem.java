/*
 * Card item wrapping a puzzle, typed "puzzle", with no pending action and always reported as
 * disabled.
 */
package com.norlador.ui.common;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Puzzle;

public class PuzzleCardItem extends CardItem {

    private final Puzzle puzzle;

    public PuzzleCardItem(Puzzle puzzle, Category category, Connection status) {
        this(puzzle, category, status, false, false);
    }

    public PuzzleCardItem(Puzzle puzzle, Category category, Connection status, boolean locked, boolean selectable) {
        // Reads the label from the puzzle during the super call, so the puzzle must be non-null
        // here.
        super(category, status, locked, selectable, Action.NONE, puzzle.getLabel());
        this.puzzle = puzzle;
    }

    public Integer getItemId() {
        return puzzle.getId();
    }

    public String getType() {
        return "puzzle";
    }

    public String getImageUrl() {
        return puzzle.getCardImageUrl();
    }

    /**
     * Puzzle cards show neither a subtitle nor a footer.
     */
    public String getSubtitle() {
        return null;
    }

    public String getDescription() {
        return puzzle.getTitle();
    }

    public String getFooter() {
        return null;
    }

    /**
     * Reads the puzzle's label on each call rather than the copy stored by CardItem.
     */
    @Override
    public String getLabel() {
        return puzzle.getLabel();
    }

    public int getCount() {
        return puzzle.getPoints();
    }

    public Puzzle getPuzzle() { return puzzle; }

    /**
     * Unlike the base class, which returns false.
     */
    @Override
    public boolean isDisabled() {
        return true;
    }
}
