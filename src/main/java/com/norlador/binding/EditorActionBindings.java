/*
 * Runs the given action when the keyboard's configured editor action fires on the field.
 */
package com.norlador.binding;

import android.widget.EditText;

public class EditorActionBindings {
    public static void setOnEditorAction(EditText editText, Runnable action) {
        editText.setOnEditorActionListener(EditorActionListener.wrap(action));
    }
}
