/*
 * Holds one interview run. On construction it fetches the question document, plus the user's
 * earlier answers when an auth token exists, and turns them into a BioModel for the profile
 * questions and one FocusAreaViewModel per page. Results and failures reach the UI only as codes
 * posted to the EventBuffer, such as 3 once the items are ready. Later, submit reads the current
 * selections back out of those same models, builds an InterviewMeResponse and sends it;
 * ErrorConsumer and CompletionAction route the outcome to onSubmitError or onSubmitSuccess. The
 * sign-up view model is created lazily and shares the same EventBuffer.
 */
package com.norlador.ui.interview;

import android.databinding.BaseObservable;
import android.support.v4.util.Pair;

import com.norlador.common.EventBuffer;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.DocumentBio;
import com.norlador.rest.model.DocumentPage;
import com.norlador.rest.model.InterviewBio;
import com.norlador.rest.model.InterviewCuriosities;
import com.norlador.rest.model.InterviewDocument;
import com.norlador.rest.model.InterviewMeResponse;
import com.norlador.rest.model.InterviewMeResponseInterviewResponse;
import com.norlador.rest.model.InterviewMeResponseInterviewResponseResponse;
import com.norlador.rest.model.InterviewResponse;
import com.norlador.ui.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class InterviewSession extends BaseObservable {
    /**
     * Passed to every FocusAreaViewModel during the load. It does not gate submit's posts, which
     * use the caller's flag instead.
     */
    public final boolean showErrors;
    EventBuffer listener;

    /**
     * Stays null until the load succeeds. hasItems, getItem and getItemCount all treat null as not
     * loaded yet.
     */
    ArrayList<FocusAreaViewModel> items;
    BioModel questionSet;
    SignUpViewModel viewModel;

    /**
     * The network load starts inside the constructor, so the listener must be ready to receive
     * codes as soon as the object exists.
     */
    public InterviewSession(EventBuffer listener, boolean showErrors) {
        this.listener = listener;
        this.showErrors = showErrors;

        loadQuestions();
    }

    public boolean hasItems() {
        return items != null;
    }

    /**
     * Returns null while nothing is loaded. Once loaded, an out-of-range position throws from
     * ArrayList.get.
     */
    public FocusAreaViewModel getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    /**
     * Linear scan by page slug. Returns the first match, or null when nothing is loaded or no page
     * matches.
     */
    public FocusAreaViewModel findItem(String slug) {
        if (items == null) {
            return null;
        }

        for (FocusAreaViewModel item : items) {
            if (item.getFocusArea().getSlug().equals(slug)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Returns -1 rather than 0 to mark the unloaded state; submit's loop still runs zero times in
     * that case.
     */
    public int getItemCount() {
        return items != null ? items.size() : -1;
    }

    public BioModel getQuestionSet() {
        return questionSet;
    }

    /**
     * Created on the first call and then reused, so every caller shares one instance and its form
     * state.
     */
    public SignUpViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new SignUpViewModel(listener);
        }
        return viewModel;
    }

    private void loadQuestions() {
        // zipWith waits for one value from each source and pairs them with PairFunction. Without a
        // token, just(null) supplies the second value so the zip still emits. subscribeOn moves
        // the requests onto the io scheduler, and because there is no observeOn the callbacks
        // below run there too.
        RestApi.getPublicApi().fetchInterview(0.3F)
                .zipWith(RestApi.getAuthToken() != null
                                // Get previous responses from server if there is an auth token
                                ? RestApi.getPublicApi().fetchInterviewResponse(0.3F, RestApi.getAuthToken())
                                // Else don't get any response
                                : Observable.just((InterviewMeResponse) null),
                        PairFunction.getInstance())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Pair<InterviewResponse, InterviewMeResponse>>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(Throwable e) {
                        // A failure in either request ends the zip here. items stays null, and
                        // this code is posted with the error instead of 3.
                        listener.post(-2147483646, e);
                    }

                    @Override public void onNext(Pair<InterviewResponse, InterviewMeResponse> response) {
                        InterviewDocument interview = response.first.getInterview().getDocument();
                        // Null when no token was sent, so every lookup below falls back to having
                        // no earlier answer.
                        InterviewMeResponseInterviewResponseResponse serverResponse
                                = response.second != null ? response.second.getInterviewResponse().getResponse() : null;

                        // Associate responses with questions.
                        List<DocumentBio> bioQuestions = interview.getBio();
                        // Earlier bio answers are passed along with the bio questions, or null
                        // when none came back.
                        questionSet = new BioModel(bioQuestions,
                                serverResponse != null ? serverResponse.getBio() : null);


                        List<DocumentPage> questions = interview.getPages();
                        int questionCount = questions.size();
                        // Sized to the page count. items becomes non-null here, before the loop
                        // fills it.
                        items = new ArrayList<>(questionCount);

                        Map<String, InterviewCuriosities> curiosityResponses = null;
                        Map<String, String> focusResponses = null;
                        if (serverResponse != null) {
                            if (serverResponse.getCuriosities() != null) {
                                curiosityResponses
                                        = serverResponse.getCuriosities();
                            }
                            if (serverResponse.getFocuses() != null) {
                                focusResponses
                                        = serverResponse.getFocuses();
                            }
                        }
                        // Each page gets its index, the total, the next page's title and its
                        // earlier answers looked up by slug. Example with three pages: i = 0 gets
                        // page 1's title, and i = 2 gets a null nextTitle because 3 is not below
                        // 3.
                        for (int i = 0; i < questionCount; i++) {
                            DocumentPage question = questions.get(i);

                            String nextTitle = (i + 1) < questionCount
                                    ? questions.get(i + 1).getTitle() : null;
                            items.add(new FocusAreaViewModel(i, questionCount, showErrors, question, nextTitle,
                                    curiosityResponses != null
                                            ? curiosityResponses.get(question.getSlug()) : null,
                                    focusResponses != null
                                            ? focusResponses.get(question.getSlug()) : null));
                        }

                        // Posted only after questionSet and every item are built, so a listener
                        // reacting to it sees the complete list.
                        listener.post(3);
                    }
                });
    }

    /**
     * Requires a finished load: questionSet is dereferenced at once, and items drive the per-page
     * loop. The flag only decides whether the outcome is posted back; the request is sent either
     * way.
     */
    public void submit(final boolean postErrorAndSuccess) {
        InterviewMeResponse interviewResponse = new InterviewMeResponse();
        InterviewMeResponseInterviewResponse responseContainer = new InterviewMeResponseInterviewResponse();
        interviewResponse.setInterviewResponse(responseContainer);
        // Float.toString(0.3F) gives "0.3", the same value that the fetch and send calls pass as a
        // float.
        responseContainer.setVersion(Float.toString(0.3F));

        InterviewMeResponseInterviewResponseResponse response = new InterviewMeResponseInterviewResponseResponse();
        responseContainer.setResponse(response);

        InterviewBio bio = new InterviewBio();
        response.setBio(bio);
        int index;

        // Each selection is an index into that question's answers, and a negative value means
        // nothing was picked. Only picked answers are sent, as their slugs. Example: an
        // ageSelection of 2 sends the slug of the third age answer, while -1 leaves age unset.
        index = questionSet.ageSelection.get();
        if (index >= 0) {
            bio.setAge(questionSet.ageQuestion.getAnswers().get(index).getSlug());
        }

        index = questionSet.genderSelection.get();
        if (index >= 0) {
            bio.setGender(questionSet.genderQuestion.getAnswers().get(index).getSlug());
        }

        index = questionSet.durationSelection.get();
        if (index >= 0) {
            bio.setDurationDailyGoal(questionSet.durationQuestion.getAnswers().get(index).getSlug());
        }

        index = questionSet.referralSelection.get();
        if (index >= 0) {
            bio.setHearAboutUs(questionSet.hearAboutUsQuestion.getAnswers().get(index).getSlug());
        }

        Map<String, InterviewCuriosities> curiosityResponses = new HashMap<>();
        response.setCuriosities(curiosityResponses);

        Map<String, String> focusSummaryResponses = new HashMap<>();
        response.setFocuses(focusSummaryResponses);

        // A page with no Q1 answer gets no curiosity entry at all, but its pinned option is still
        // recorded below.
        for (int i = 0; i < getItemCount(); i++) {
            FocusAreaViewModel item = getItem(i);
            String slug = item.getFocusArea().getSlug();

            if (item.getSelectedIndex() >= 0) {         // Has selected an answer for Q1?
                InterviewCuriosities curiosityResponse = new InterviewCuriosities();
                curiosityResponses.put(slug, curiosityResponse);

                curiosityResponse.setQuestion1(
                        item.getFocusArea().getQuestion1().get(item.getSelectedIndex()).getSlug());

                List<String> q2response = new ArrayList<>();
                curiosityResponse.setQuestion2(q2response);
                // Q2 keeps the slug of every checked choice, in the order getChoices returns them.
                // An empty list is sent when none are checked.
                for (InterviewAnswer choice : item.getChoices()) {
                    if (choice.checked.get()) {  // Has selected in Q2?
                        q2response.add(choice.slug);
                    }
                }

                List<String> q3response = new ArrayList<>();
                curiosityResponse.setQuestion3(q3response);
                for (Topic option : item.getOptions()) {
                    if (option.selected.get()) {  // Has selected in Q3?
                        q3response.add(option.name);
                    }
                }
            }
            // Only the first pinned option per page is kept. With options A and B both pinned, A's
            // name is stored and the break skips B.
            for (Topic option : item.getOptions()) {
                if (option.pinned.get()) {        // Had pinned something?
                    focusSummaryResponses.put(slug, option.name);
                    break;
                }
            }
        }

        // ResponseConsumer drops the reply body, so success is signalled by completion, not by
        // onNext.
        RestApi.getPublicApi().sendInterviewResponse(0.3F,
                RestApi.getAuthToken(), interviewResponse)
                .subscribeOn(Schedulers.io())
                .subscribe(
                ResponseConsumer.getInstance(),
                ErrorConsumer.create(this, postErrorAndSuccess),
                CompletionAction.create(this, postErrorAndSuccess));
    }

    /**
     * Called from ErrorConsumer. Without the flag, the failure is dropped without any event.
     */
    void onSubmitError(boolean postErrorAndSuccess, Throwable error) {
        if (postErrorAndSuccess) {
            listener.post(-2147483645, error);
        }
    }

    /**
     * Called from CompletionAction after the send finishes. The analytics focus is invalidated
     * whether or not the event is posted.
     */
    void onSubmitSuccess(boolean postErrorAndSuccess) {
        if (postErrorAndSuccess) {
            listener.post(4);
        }

        AnalyticsTracker.getInstance().invalidateFocus();
    }
}
