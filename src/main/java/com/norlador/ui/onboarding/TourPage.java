/*
 * Immutable holder for one tour page: an icon drawable, a title and a description, all set once in
 * the constructor.
 */
package com.norlador.ui.onboarding;

import android.graphics.drawable.Drawable;

public class TourPage {

    public final Drawable icon;
    public final String title;
    public final String description;

    public TourPage(Drawable icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
