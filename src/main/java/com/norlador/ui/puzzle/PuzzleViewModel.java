/*
 * Holds observable state for the puzzle screen: the puzzle, an optional ContentViewModel, and a
 * loading flag that the layout binds to. reportCompletion is static and sends the completion
 * request without needing any instance.
 */
package com.norlador.ui.puzzle;

import android.databinding.BaseObservable;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Puzzle;
import com.norlador.ui.common.content.ContentViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PuzzleViewModel extends BaseObservable {

    private Puzzle puzzle;
    private boolean loading;

    ContentViewModel contentViewModel;

    public PuzzleViewModel(Puzzle puzzle, ContentViewModel contentViewModel) {
        this.puzzle = puzzle;
        this.contentViewModel = contentViewModel;
    }

    public Puzzle getPuzzle() {
        return puzzle;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Listeners are notified only on a real change, so setting the same value twice triggers
        // no rebind.
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(8);
        }
    }

    public static void reportCompletion(int puzzleId) {
        // The request runs on the io scheduler, and its result or error is delivered on the main
        // thread to the shared single-instance callbacks.
        RestApi.getPublicApi()
                .completePuzzle(puzzleId, RestApi.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PuzzleCompletedCallback.getInstance(), PuzzleErrorCallback.getInstance());
    }
}
