package com.norlador.ui.lesson;

import com.norlador.rest.model.AwardPointsResponse;

import rx.functions.Action1;

/**
 * A shared stateless instance passing each AwardPointsResponse to
 * LessonViewModel2.applyAwardPoints. Other input types fail the cast.
 */
final class ProgressConsumer implements Action1 {

    private static final ProgressConsumer instance = new ProgressConsumer();

    private ProgressConsumer() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object response) {
        AwardPointsResponse award = (AwardPointsResponse) response;
        LessonViewModel2.applyAwardPoints(award);
    }
}
