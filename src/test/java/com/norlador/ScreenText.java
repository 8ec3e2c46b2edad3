/*
 * Walks a view tree depth first, parent before children, and writes one line per visible field,
 * button or non-empty text, so that a test can print or quote a screen.
 */
package com.norlador;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * What a screen shows, one line a text: buttons in brackets, empty fields by their hint.
 */
public final class ScreenText {
    private ScreenText() {
    }

    public static String of(View view) {
        StringBuilder out = new StringBuilder();
        append(view, out);
        return out.toString();
    }

    private static void append(View view, StringBuilder out) {
        // A hidden or gone view ends the walk for its whole subtree, because its children can't be
        // seen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button both extend TextView, so they are tested first; in another order
        // they would print as plain text.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("<").append(field.length() > 0 ? field.getText() : field.getHint()).append(">\n");
        } else if (view instanceof Button) {
            out.append("[").append(((Button) view).getText()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append("\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                append(group.getChildAt(i), out);
            }
        }
    }
}
