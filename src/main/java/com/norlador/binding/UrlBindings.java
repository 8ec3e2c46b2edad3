/*
 * Loads a Puzzle's display URL into a WebView with authentication headers, and toggles a companion
 * TextView by API level.
 */
package com.norlador.binding;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Puzzle;

import java.util.HashMap;
import java.util.Map;

public class UrlBindings {
    public static void bindUrl(WebView webView, Puzzle puzzle) {
        Map<String, String> extraHeaders = new HashMap<String, String>();
        // Basic-auth headers go in first, so user headers with the same key overwrite them.
        extraHeaders.putAll(RestApi.getBasicAuthHeaders());
        extraHeaders.putAll(RestApi.getUserHeaders());
        // Below KITKAT nothing is loaded, but the background is still made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.loadUrl(puzzle.getDisplayUrl(), extraHeaders);
        }
        webView.setBackgroundColor(Color.TRANSPARENT); // Transparent the background color of webView
    }
    public static void bindVisibility(TextView textView, int visibility) {
        // Hides the text on KITKAT and later, where bindUrl loads the page, and shows it on older
        // versions, where no page is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
