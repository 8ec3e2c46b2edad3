/*
 * Drives InterviewActivity through each way it opens: sign-up, the focus tab's add action, the
 * settings retake, a one-category retake from the wheel, and three different back-button
 * behaviours. The helpers chain in a fixed order. signUpToCategories reaches the landing step,
 * answerCategory walks one category's interest, follow-up, topics and summary screens, answerAll
 * repeats that for every session item and passes the focus description, and saveFocus pins a topic
 * and saves. Every step first waits through SignUpTest.screen for the expected binding, so a
 * helper never taps views of an earlier step. Results are checked by reading the answers back from
 * the server with saved.
 */
package com.norlador.ui.interview;

import static com.norlador.ui.interview.SignUpTest.current;
import static com.norlador.ui.interview.SignUpTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.databinding.FragmentBioDailyGoalBinding;
import com.norlador.databinding.FragmentBioGenderAgeBinding;
import com.norlador.databinding.FragmentBioReferralBinding;
import com.norlador.databinding.FragmentInterviewCategoryFollowUpBinding;
import com.norlador.databinding.FragmentInterviewCategoryInterestBinding;
import com.norlador.databinding.FragmentInterviewCategorySummaryBinding;
import com.norlador.databinding.InterviewCategoryTopicsBinding;
import com.norlador.databinding.InterviewFocusAreaDescriptionBinding;
import com.norlador.databinding.InterviewFocusAreaSelectionBinding;
import com.norlador.databinding.InterviewFollowUpSwitchBinding;
import com.norlador.databinding.InterviewLandingBinding;
import com.norlador.databinding.PaywallFragmentBinding;
import com.norlador.databinding.TrackProgressBinding;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.InterviewBio;
import com.norlador.rest.model.InterviewCuriosities;
import com.norlador.rest.model.InterviewMeResponse;
import com.norlador.rest.model.InterviewMeResponseInterviewResponse;
import com.norlador.rest.model.InterviewMeResponseInterviewResponseResponse;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.cqwheel.CQWheelActivity;
import com.norlador.ui.cqwheel.CategoryListFragment;
import com.norlador.ui.focus.FocusActivity;
import com.norlador.ui.onboarding.TourActivity;
import com.norlador.ui.settings.SettingsActivity;
import com.norlador.ui.subscription.SubscriptionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import server.ApiServer;

/**
 * J5 to J11: the bio questions, the interest interview and its retakes, the focus choice, leaving
 * an interview and the upsell at the end of sign-up, from the screens that open them.
 */
@RunWith(RobolectricTestRunner.class)
public class InterviewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    /**
     * setup() takes the activity through create, start and resume, so its first fragment is on its
     * way before a test looks for it.
     */
    private static InterviewActivity open(Intent intent) {
        return Robolectric.buildActivity(InterviewActivity.class, intent).setup().get();
    }

    /** The interview a screen started, opened with that screen's intent. */
    private static InterviewActivity openStarted(Activity from) {
        // Robolectric hands out each recorded start once, so a second call for the same start
        // would get no intent.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The answers the server holds, past the app's HTTP cache. */
    private static InterviewMeResponseInterviewResponseResponse saved(String token) {
        // single() fails if the call emits nothing or more than once; tests that may run before a
        // save lands poll this inside Idle.until instead of calling it once.
        return RestApi.getApi(true).fetchInterviewResponse(0.3F, token).toBlocking().single()
                .getInterviewResponse().getResponse();
    }

    /** Sign-up with no bio answers, up to the first category. */
    private static InterviewActivity signUpToCategories(String email) throws Exception {
        InterviewActivity activity = open(InterviewActivity.createSignUpIntent(RuntimeEnvironment.getApplication()));
        SignUpTest.chooseGoal(activity);
        // signUp stops on the demographics step, and its Next is tapped with no gender or age
        // chosen, as is the referral step's Next below.
        Tap.view(SignUpTest.signUp(activity, email).nextButton);
        Tap.view(screen(activity, FragmentBioReferralBinding.class).nextButton);
        Tap.view(screen(activity, InterviewLandingBinding.class).nextButton);
        return activity;
    }

    /**
     * Interest (the first option unless one is checked), follow-up (the first unless one is on), four
     * topics (the last ones unless preselected), summary.
     */
    private static void answerCategory(InterviewActivity activity) throws Exception {
        FragmentInterviewCategoryInterestBinding interest = screen(activity, FragmentInterviewCategoryInterestBinding.class);
        // Child 1 already checked is how a retake shows a restored answer, which the settings test
        // relies on; only otherwise is child 0 tapped, so the restored choice is kept.
        if (!((Checkable) interest.groupContainer.getChildAt(1)).isChecked())
            Tap.view(interest.groupContainer.getChildAt(0));
        Tap.view(interest.nextButton);
        FragmentInterviewCategoryFollowUpBinding followUp = screen(activity, FragmentInterviewCategoryFollowUpBinding.class);
        InterviewFollowUpSwitchBinding first = DataBindingUtil.getBinding(followUp.questionList.getChildAt(0));
        // A switch toggles, so tapping one that is already on would turn it off; the check keeps a
        // restored or preselected first question on.
        if (!first.switchView.isChecked())
            Tap.view(first.switchView);
        Tap.view(followUp.actionButton);
        InterviewCategoryTopicsBinding topics = screen(activity, InterviewCategoryTopicsBinding.class);
        // Counts topics already checked, by the follow-up's preselection or a restored answer, so
        // that only the shortfall to four gets tapped.
        int checked = 0;
        for (int i = 0; i < topics.topicList.getChildCount(); i++)
            checked += ((Checkable) topics.topicList.getChildAt(i)).isChecked() ? 1 : 0;
        // Walks up from the last row and skips rows already on; for example, with two preselected
        // topics it taps the two lowest unchecked rows and stops once the count reaches four.
        for (int i = topics.topicList.getChildCount() - 1; checked < 4; i--) {
            if (!((Checkable) topics.topicList.getChildAt(i)).isChecked()) {
                Tap.view(topics.topicList.getChildAt(i));
                checked++;
            }
        }
        Tap.view(topics.nextButton);
        // The summary closes the category; the next screen is either the next category's interest
        // step or the focus description.
        Tap.view(screen(activity, FragmentInterviewCategorySummaryBinding.class).nextButton);
    }

    /** A one-category interview, answered and saved with the first focus; waits until it closes. */
    public static void answerOneCategory(InterviewActivity activity) throws Exception {
        answerCategory(activity);
        Tap.view(screen(activity, InterviewFocusAreaDescriptionBinding.class).nextButton);
        saveFocus(activity, 0);
        // The tests read the server only after this, treating the finished activity as the sign
        // that the save has gone through.
        Idle.until(activity::isFinishing);
    }

    /** Every category of the full interview, then the focus description. */
    private static void answerAll(InterviewActivity activity) throws Exception {
        // Each answerCategory call uses up one category's screens, so the loop runs once per
        // category the session holds.
        for (int i = 0; i < activity.getSession().getItemCount(); i++)
            answerCategory(activity);
        Tap.view(screen(activity, InterviewFocusAreaDescriptionBinding.class).nextButton);
    }

    /** Pins the focus topic at the given row and saves. */
    private static void saveFocus(InterviewActivity activity, int row) throws Exception {
        InterviewFocusAreaSelectionBinding focus = screen(activity, InterviewFocusAreaSelectionBinding.class);
        Tap.view(focus.topicList.getChildAt(row));
        Tap.view(focus.nextButton);
    }

    private static PaywallFragmentBinding signUpToUpsell(String email) throws Exception {
        InterviewActivity activity = signUpToCategories(email);
        answerAll(activity);
        // Row 0 is pinned; the sign-up test later expects it to be science's first chosen topic.
        saveFocus(activity, 0);
        // After the save in sign-up, the interview moves on to the paywall instead of finishing.
        return screen(activity, PaywallFragmentBinding.class);
    }

    @Test
    public void bioAnswersOfSignUpAreSavedWhenTheInterviewIntroOpens() throws Exception {
        InterviewActivity activity = open(InterviewActivity.createSignUpIntent(RuntimeEnvironment.getApplication()));
        FragmentBioDailyGoalBinding goal = screen(activity, FragmentBioDailyGoalBinding.class);
        // The chosen child indexes line up with the server values asserted at the end: goal child
        // 1 gives "goal-10", gender child 0 "female", age child 1 "18-34" and referral child 2
        // "web".
        Tap.view(goal.group.getChildAt(1));
        Tap.view(goal.button);
        FragmentBioGenderAgeBinding genderAge = SignUpTest.signUp(activity, "bio@example.com");
        Tap.view(genderAge.genderGroup.getChildAt(0));
        Tap.view(genderAge.ageGroup.getChildAt(1));
        Tap.view(genderAge.nextButton);
        FragmentBioReferralBinding referral = screen(activity, FragmentBioReferralBinding.class);
        Tap.view(referral.group.getChildAt(2));
        Tap.view(referral.nextButton);

        // Reaching the landing step is when the bio gets sent; the save is asynchronous, so the
        // server is polled until it holds a response.
        screen(activity, InterviewLandingBinding.class);
        String token = RestApi.getAuthToken();
        Idle.until(() -> saved(token) != null);
        InterviewBio bio = saved(token).getBio();
        assertEquals(Arrays.asList("goal-10", "female", "18-34", "web"),
                Arrays.asList(bio.getDurationDailyGoal(), bio.getGender(), bio.getAge(), bio.getHearAboutUs()));
    }

    @Test
    public void interestInterviewIsSavedAndSignUpEndsOnTheUpsell() throws Exception {
        PaywallFragmentBinding paywall = signUpToUpsell("interests@example.com");

        // The headline tells this paywall apart as the upsell shown after an interview.
        assertEquals(paywall.getRoot().getContext().getString(R.string.paywall_headline_interview_upsell),
                paywall.headline.getText().toString());
        InterviewMeResponseInterviewResponseResponse answers = saved(RestApi.getAuthToken());
        InterviewCuriosities science = answers.getCuriosities().get("science");
        // The follow-up "The sky" preselects its topics, light and stars.
        assertEquals("nature", science.getQuestion1());
        assertEquals(Collections.singletonList("sky"), science.getQuestion2());
        assertEquals(Arrays.asList("light", "colour", "stars", "weather"), science.getQuestion3());
        // Comparing as TreeSets ignores the order the server returns categories in; four keys
        // means every category in the session was answered.
        assertEquals(new TreeSet<>(Arrays.asList("arts", "history", "mind", "science")),
                new TreeSet<>(answers.getCuriosities().keySet()));
        assertEquals(4, answers.getCuriosities().get("mind").getQuestion3().size());
        // Exactly one focus, under science, and it equals the first saved topic, matching row 0
        // passed to saveFocus.
        assertEquals(Collections.singletonMap("science", science.getQuestion3().get(0)), answers.getFocuses());
    }

    @Test
    public void addFocusFromTheFocusTabSavesThePinnedTopicAndReturns() throws Exception {
        String token = TestScreens.signIn("focus@example.com");
        FocusActivity focusTab = Robolectric.buildActivity(FocusActivity.class).setup().get();
        // clickMenuItem fires the item as if tapped; the interview it starts opens straight on the
        // focus selection, which is why saveFocus is called without any category steps first.
        shadowOf(focusTab).clickMenuItem(R.id.add_focus);
        InterviewActivity activity = openStarted(focusTab);

        saveFocus(activity, 1);

        Idle.until(activity::isFinishing);
        // Row 1 of the selection list is saved as the science focus "tides", and nothing else was
        // asked.
        assertEquals(Collections.singletonMap("science", "tides"), saved(token).getFocuses());
    }

    @Test
    public void retakeFromSettingsRestoresEarlierAnswersAndReturns() throws Exception {
        String token = TestScreens.signIn("retake@example.com");
        // Seeds earlier answers through the public API so that the retake has something to
        // restore.
        InterviewBio bio = new InterviewBio();
        bio.setDurationDailyGoal("goal-20");
        InterviewCuriosities science = new InterviewCuriosities();
        science.setQuestion1("how-things-work");
        science.setQuestion2(Collections.singletonList("light"));
        science.setQuestion3(Arrays.asList("light", "tides", "colour", "stars"));
        // History holds answers of a section the interview no longer has.
        InterviewCuriosities history = new InterviewCuriosities();
        history.setQuestion1("retired");
        history.setQuestion2(Collections.singletonList("kings"));
        Map<String, InterviewCuriosities> curiosities = new HashMap<>();
        curiosities.put("science", science);
        curiosities.put("history", history);
        InterviewMeResponseInterviewResponseResponse earlier = new InterviewMeResponseInterviewResponseResponse();
        earlier.setBio(bio);
        earlier.setCuriosities(curiosities);
        InterviewMeResponse request = new InterviewMeResponse();
        request.setInterviewResponse(new InterviewMeResponseInterviewResponse());
        request.getInterviewResponse().setResponse(earlier);
        // Blocking here ensures the server holds the seed before settings opens the retake.
        RestApi.getPublicApi().sendInterviewResponse(0.3F, token, request).toBlocking().single();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.text(settings.findViewById(R.id.content_frame), settings.getString(R.string.pref_retake_interview_title));
        InterviewActivity activity = openStarted(settings);

        FragmentBioDailyGoalBinding goal = screen(activity, FragmentBioDailyGoalBinding.class);
        // The seeded "goal-20" shows up as goal child 2 being checked.
        assertTrue(((Checkable) goal.group.getChildAt(2)).isChecked());
        Tap.view(goal.button);
        Tap.view(screen(activity, FragmentBioGenderAgeBinding.class).nextButton);
        Tap.view(screen(activity, InterviewLandingBinding.class).nextButton);
        // The first category's restored interest shows as child 1 checked, so answerCategory
        // leaves it alone.
        assertTrue(((Checkable) screen(activity, FragmentInterviewCategoryInterestBinding.class)
                .groupContainer.getChildAt(1)).isChecked());
        answerAll(activity);
        saveFocus(activity, 0);

        Idle.until(activity::isFinishing);
        // Unlike sign-up, a finished retake starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("goal-20", saved(token).getBio().getDurationDailyGoal());
        // The four restored topics already meet answerCategory's count of four, so none are tapped
        // and the saved list equals the seed in order.
        assertEquals(Arrays.asList("light", "tides", "colour", "stars"),
                saved(token).getCuriosities().get("science").getQuestion3());
    }

    @Test
    public void categoryRetakeFromTheWheelAsksThatCategoryOnly() throws Exception {
        String token = TestScreens.signIn("category@example.com");
        CQWheelActivity wheel = Robolectric.buildActivity(CQWheelActivity.class).setup().get();
        // This item adds CategoryListFragment to the wheel asynchronously, hence the wait by its
        // tag before reading its rows.
        shadowOf(wheel).clickMenuItem(R.id.promoted_tracks_progress);
        Idle.until(() -> wheel.getSupportFragmentManager().findFragmentByTag(CategoryListFragment.class.getName()) != null);
        ViewGroup rows = (ViewGroup) ((ViewGroup) wheel.getSupportFragmentManager()
                .findFragmentByTag(CategoryListFragment.class.getName()).getView()).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TrackProgressBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            // Matches the row by its label's prefix and taps that row's manage button, which
            // starts an interview for that category alone.
            if (row.label.getText().toString().startsWith("Arts"))
                Tap.view(row.manageButton);
        }
        InterviewActivity activity = openStarted(wheel);

        assertTrue(ScreenText.of(screen(activity, FragmentInterviewCategoryInterestBinding.class).getRoot())
                .contains("What draws you to the arts?"));
        answerOneCategory(activity);

        // Only arts comes back, since this account had no earlier answers and the retake asked
        // nothing else.
        assertEquals(Collections.singleton("arts"), saved(token).getCuriosities().keySet());
    }

    @Test
    public void backIsRefusedInSignUpAskedInARetakeAndPlainInTheFocusChoice() throws Exception {
        InterviewActivity signUp = open(InterviewActivity.createSignUpIntent(RuntimeEnvironment.getApplication()));
        // Sign-up refuses back: it shows a toast and the activity stays open.
        signUp.onBackPressed();
        assertEquals(signUp.getString(R.string.complete_interview_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());

        TestScreens.signIn("leave@example.com");
        InterviewActivity retake = open(InterviewActivity.createIntent(RuntimeEnvironment.getApplication()));
        // Waiting for the first screen makes sure the interview is showing a step before back is
        // pressed.
        screen(retake, FragmentBioDailyGoalBinding.class);
        retake.onBackPressed();
        // In a retake, back asks through an AlertDialog; the negative button dismisses it and
        // keeps the interview open.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Tap.view(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        Idle.until(() -> !dialog.isShowing());
        assertFalse(retake.isFinishing());
        retake.onBackPressed();
        // The second press opens a new dialog; waiting for an instance other than the dismissed
        // one keeps the tap off the old dialog's buttons.
        Idle.until(() -> ShadowDialog.getLatestDialog() != dialog);
        Tap.view(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Idle.until(retake::isFinishing);

        InterviewActivity focus = open(InterviewActivity.createFocusIntent(RuntimeEnvironment.getApplication()));
        screen(focus, InterviewFocusAreaSelectionBinding.class);
        // The focus choice closes on back with no question asked.
        focus.onBackPressed();
        assertTrue(focus.isFinishing());
    }

    @Test
    public void upsellOpensTheSubscriptionForResultAndCancellingGoesOnToTheTour() throws Exception {
        PaywallFragmentBinding paywall = signUpToUpsell("upsell@example.com");
        InterviewActivity activity = (InterviewActivity) paywall.getRoot().getContext();

        Tap.view(paywall.subscribe);

        // Subscribe starts SubscriptionActivity for a result, so it is read from the for-result
        // queue rather than the plain one.
        ShadowActivity.IntentForResult subscription = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubscriptionActivity.class.getName(), subscription.intent.getComponent().getClassName());
        // Delivers a cancelled result with no data, as if the user backed out of the subscription;
        // the interview then goes on to the tour and finishes.
        shadowOf(activity).receiveResult(subscription.intent, Activity.RESULT_CANCELED, null);
        Idle.until(activity::isFinishing);
        assertEquals(TourActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The saved interview reached the account: the main tabs will show the badge.
        Idle.until(() -> AccountViewModel.getInstance().continuable.get());
    }
}
