package com.norlador.ui.interview;

import com.norlador.rest.model.InterviewMeResponse;
import com.norlador.rest.model.InterviewResponse;

/**
 * Stateless, so one shared instance serves every load. Keeps the interview first and the saved
 * answers second, the order loadQuestions reads back.
 */
final class PairFunction implements rx.functions.Func2 {
    private static final PairFunction INSTANCE = new PairFunction();

    private PairFunction() { }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object /* Pair<InterviewResponse, InterviewMeResponse> */call(Object interviewResponse, Object meResponse) {
        return new android.support.v4.util.Pair<>((InterviewResponse) interviewResponse, (InterviewMeResponse) meResponse);
    }
}
