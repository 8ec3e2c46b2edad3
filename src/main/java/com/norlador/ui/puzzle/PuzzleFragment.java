/*
 * Shows a puzzle page in a WebView and connects it to the PuzzleViewModel supplied by the host
 * activity. Page start and finish toggle the view model's loading flag for the data-bound layout.
 * A failed main-frame load swaps the web view for the error text. The page's JavaScript calls back
 * through an object exposed as "Android" to report completion or to close the screen. When the
 * view is destroyed, the page is cleared.
 */
package com.norlador.ui.puzzle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlador.R;
import com.norlador.databinding.PuzzleViewerBinding;
import com.norlador.ui.base.ContractFragment;
import com.norlador.util.ThemeAttrs;

public class PuzzleFragment extends ContractFragment<PuzzleFragment.PuzzleHost> {

    public static PuzzleFragment newInstance() {
        return new PuzzleFragment();
    }

    PuzzleViewModel viewModel;
    WebView webView;
    int themeColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PuzzleViewerBinding binding = PuzzleViewerBinding.inflate(inflater, container, false);

        // The host has to have its view model ready before this view is created;
        // PuzzleViewerActivity builds it in onCreate before adding this fragment.
        viewModel = getContract().getViewModel();
        binding.setViewModel(viewModel);

        themeColor = ThemeAttrs.resolveColor(getContext(), R.attr.colorPrimary, Color.BLACK);

        webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge as window.Android, for example Android.puzzleCompleted();
        // JavaScript is enabled just above so that those calls can run.
        webView.addJavascriptInterface(new PuzzleJsBridge(), "Android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This pairs with onPageFinished; setLoading ignores a repeated value, so repeated
                // start callbacks cause no extra notifications.
                viewModel.setLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                viewModel.setLoading(false);
            }

            // This overload fires for subresources too; only a failed page hides the page.
            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                    binding.errorText.setVisibility(View.VISIBLE);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clear the page so the web view stops running its content
        if (webView != null) {
            webView.loadDataWithBaseURL(null, null, null, null, null);
        }
    }

    // Callbacks invoked from the puzzle page's JavaScript
    private class PuzzleJsBridge {

        /**
         * WebView invokes bridge methods on a background thread, not the main thread; this one
         * only starts the network request, whose result is observed on the main thread.
         */
        @JavascriptInterface
        public void puzzleCompleted() {
            PuzzleViewModel.reportCompletion(viewModel.getPuzzle().getId());
        }

        @JavascriptInterface
        public void puzzleClosed() {
            // Closing the hosting activity ends the puzzle screen, and onDestroyView then clears
            // the page.
            getActivity().finish();
        }
    }

    public interface PuzzleHost {
        PuzzleViewModel getViewModel();
    }
}
