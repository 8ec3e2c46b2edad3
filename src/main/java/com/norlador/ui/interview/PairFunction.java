/*
 * Zip combiner for InterviewSession.loadQuestions. It packs the interview document response and
 * the earlier-answers response into one Pair; the second value is null when no auth token was
 * present. One stateless instance is shared.
 */
package com.norlador.ui.interview;

import android.support.v4.util.Pair;

import com.norlador.rest.model.InterviewMeResponse;
import com.norlador.rest.model.InterviewResponse;

import rx.functions.Func2;

final class PairFunction implements Func2<InterviewResponse, InterviewMeResponse, Pair<InterviewResponse, InterviewMeResponse>> {
    private static final PairFunction INSTANCE = new PairFunction();

    private PairFunction() { }

    public static Func2<InterviewResponse, InterviewMeResponse, Pair<InterviewResponse, InterviewMeResponse>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Pair<InterviewResponse, InterviewMeResponse> call(InterviewResponse interviewResponse, InterviewMeResponse meResponse) {
        return new Pair<>(interviewResponse, meResponse);
    }
}
