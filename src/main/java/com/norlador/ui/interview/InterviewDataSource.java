/*
 * Lookup contract that gives focus-area view models by index, plus the owning InterviewSession.
 */
package com.norlador.ui.interview;

interface InterviewDataSource {

    FocusAreaViewModel getItem(int index);

    InterviewSession getSession();

}
