/*
 * Linear lookups over model lists that return the first element whose id matches, or null when the
 * list is null or nothing matches. Each lookup compares with equals on the element's id, and the
 * int argument is autoboxed for that comparison. A separate helper opens the paywall after logging
 * the view.
 */
package com.norlador.util;

import android.content.Context;

import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.Puzzle;
import com.norlador.rest.model.Scheduling;
import com.norlador.rest.model.Series;
import com.norlador.ui.paywall.PaywallActivity;

import java.util.List;

public class ModelLookup {

    public static Curio findCurioById(int id, List<Curio> curios) {
        if (curios != null) {
            for (Curio item : curios) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static Lesson findLessonById(int id, List<Lesson> lessons) {
        if (lessons != null) {
            for (Lesson item : lessons) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static Puzzle findPuzzleById(int id, List<Puzzle> puzzles) {
        if (puzzles != null) {
            for (Puzzle item : puzzles) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static Series findSeriesById(int id, List<Series> seriesList) {
        if (seriesList != null) {
            for (Series item : seriesList) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the label of the match rather than the item; a null id or a null list returns null
     * without scanning.
     */
    public static String findTitleById(Integer id, List<Scheduling> scheduled) {
        if (id != null && scheduled != null) {
            for (Scheduling item : scheduled) {
                if (item.getId().equals(id)) {
                    return item.getLabel();
                }
            }
        }
        return null;
    }

    /**
     * Matches on getConnectionId instead of getId, and returns the element as its own subtype T.
     */
    public static <T extends Connection> T findById(int connectionId, List<T> items) {
        if (items != null) {
            for (T item : items) {
                if (item.getConnectionId().equals(connectionId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The paywall view is logged through AnalyticsTracker before PaywallActivity starts, so the
     * event is already sent even if the launch throws.
     */
    public static void openPaywall(Context context) {
        AnalyticsTracker.trackPaywall("View");
        context.startActivity(PaywallActivity.createIntent(context));
    }
}
