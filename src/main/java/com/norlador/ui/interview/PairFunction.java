package com.norlador.ui.interview;

import com.norlador.rest.model.InterviewMeResponse;
import com.norlador.rest.model.InterviewResponse;

/**
 * Stateless, so one shared instance serves every load. Keeps the interview first and the saved
 * answers second, the order loadQuestions reads back.
 */
final class PairFunction implements rx.functions.Func2<InterviewResponse, InterviewMeResponse, android.support.v4.util.Pair<InterviewResponse, InterviewMeResponse>> {
    private static final PairFunction INSTANCE = new PairFunction();

    private PairFunction() { }

    public static rx.functions.Func2<InterviewResponse, InterviewMeResponse, android.support.v4.util.Pair<InterviewResponse, InterviewMeResponse>> getInstance() {
        return INSTANCE;
    }

    @Override
    public android.support.v4.util.Pair<InterviewResponse, InterviewMeResponse> call(InterviewResponse interviewResponse, InterviewMeResponse meResponse) {
        return new android.support.v4.util.Pair<>(interviewResponse, meResponse);
    }
}
