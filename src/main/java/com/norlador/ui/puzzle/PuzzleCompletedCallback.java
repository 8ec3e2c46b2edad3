/*
 * A stateless success handler shared as one instance: it casts each emitted item to
 * AwardPointsResponse and passes it to AccountViewModel.onAwardReceived on the shared account view
 * model.
 */
package com.norlador.ui.puzzle;

import com.norlador.rest.model.AwardPointsResponse;
import com.norlador.ui.common.AccountViewModel;

import rx.functions.Action1;

final class PuzzleCompletedCallback implements Action1 {

    private static final PuzzleCompletedCallback instance = new PuzzleCompletedCallback();

    private PuzzleCompletedCallback() {}

    public static Action1 getInstance()
    {
        return instance;
    }

    @Override
    public void call(Object o) {
        AccountViewModel.getInstance().onAwardReceived((AwardPointsResponse) o);
    }
}
