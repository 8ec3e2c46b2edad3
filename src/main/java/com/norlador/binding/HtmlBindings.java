/*
 * Shows a Curio's display HTML in a WebView, with no base URL and a transparent background.
 */
package com.norlador.binding;

import android.graphics.Color;
import android.webkit.WebView;

import com.norlador.rest.model.Curio;

public class HtmlBindings {
    public static void bindHtml(WebView webView, Curio curio) {
        // A null curio loads null data rather than leaving the previous page.
        webView.loadDataWithBaseURL(null,
                curio != null ? curio.getDisplayHtml() : null,
                "text/html", "utf-8", null);
        webView.setBackgroundColor(Color.TRANSPARENT); // Transparent the background color of webView
    }
}
