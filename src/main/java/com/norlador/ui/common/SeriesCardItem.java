/*
 * Card item wrapping a series, typed "series", with a pending action chosen by the caller; the
 * short constructor leaves it unlocked and not selectable.
 */
package com.norlador.ui.common;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Series;

public class SeriesCardItem extends CardItem {

    private final Series series;

    public SeriesCardItem(Series series, Category category, Connection status, Action action) {
        this(series, category, status, false, false, action);
    }

    public SeriesCardItem(Series series, Category category, Connection status, boolean locked, boolean selectable, Action action) {
        // The label is the string form of the series' lessons, so the series and its lessons must
        // be non-null.
        super(category, status, locked, selectable, action, series.getLessons().toString());
        this.series = series;
    }

    public Integer getItemId() {
        return series.getId();
    }

    public String getType() {
        return "series";
    }

    public String getImageUrl() {
        return series.getCardImageUrl();
    }

    public String getSubtitle() {
        return series.getCardIconImageUrl();
    }

    /**
     * The series name fills the description slot, and the series description fills the footer.
     */
    public String getDescription() {
        return series.getName();
    }

    public String getFooter() {
        return series.getDescription();
    }

    public int getCount() {
        return series.getPoints();
    }

    public Series getSeries() { return series; }
}
