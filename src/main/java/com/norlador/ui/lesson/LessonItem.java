/*
 * Holds one attachment Resource; LessonFragment reads item to get the URL it opens.
 */
package com.norlador.ui.lesson;

import com.norlador.rest.model.Resource;

public class LessonItem {

    public final Resource item;

    public LessonItem(Resource item) {
        this.item = item;
    }
}
