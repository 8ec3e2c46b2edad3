/*
 * Turns an inflated layout back into its binding object and turns numeric ids back into names,
 * using two static tables and no instance state. getDataBinder scans BINDINGS for rows with the
 * given layout id, picks the row whose tag equals the root view's tag, and hands that row's class
 * name to newBinding. newBinding loads the class by reflection and calls its constructor that
 * takes the component and the view. getLayoutId walks the same rows from tag to layout id, and
 * convertBrIdToString indexes BR_NAMES. Nothing is cached, so every call repeats the scan and the
 * class lookup.
 */
package android.databinding;

import android.view.View;

import com.norlador.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * The app's binder mapper, which DataBindingUtil creates (normally written by the binding
 * compiler). It finds a layout's binding class by the tag on the layout's root, so a layout
 * that has a binding class per configuration (layout/ and layout-v21/, layout/ and
 * layout-sw600dp/) gets the one of the variant that was inflated. The classes are looked up by
 * name in com.norlador.databinding.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    /**
     * Root tag, layout and binding class of every bound layout.
     */
    private static final Object[][] BINDINGS = {
            {"layout/activity_bottom_bar_0", R.layout.activity_bottom_bar, "ActivityBottomBarBinding"},
            {"layout/activity_curio_cabinet_0", R.layout.activity_curio_cabinet, "CurioCabinetBinding"},
            {"layout/activity_intro_0", R.layout.activity_intro, "IntroBinding"},
            {"layout-sw600dp/activity_lesson_viewer_0", R.layout.activity_lesson_viewer, "LessonBindingImpl"},
            {"layout/activity_lesson_viewer_0", R.layout.activity_lesson_viewer, "LessonBindingImpl"},
            {"layout/activity_more_content_0", R.layout.activity_more_content, "MoreContentBinding"},
            {"layout/activity_promoted_track_0", R.layout.activity_promoted_track, "PromotedTrackBinding"},
            {"layout/activity_search_0", R.layout.activity_search, "SearchBinding"},
            {"layout/activity_sign_in_0", R.layout.activity_sign_in, "SignInBinding"},
            {"layout/activity_tour_0", R.layout.activity_tour, "ActivityTourBinding"},
            {"layout/activity_user_info_0", R.layout.activity_user_info, "ActivityUserInfoBinding"},
            {"layout/activity_welcome_0", R.layout.activity_welcome, "ActivityWelcomeBinding"},
            {"layout/bio_referral_item_0", R.layout.bio_referral_item, "BioReferralItemBinding"},
            {"layout/browse_track_curios_header_0", R.layout.browse_track_curios_header, "BrowseTrackCuriosHeaderBinding"},
            {"layout/browse_track_header_0", R.layout.browse_track_header, "BrowseTrackHeaderBinding"},
            {"layout/category_toast_0", R.layout.category_toast, "CategoryToastBinding"},
            {"layout/content_card_0", R.layout.content_card, "ContentCardBinding2"},
            {"layout/content_card_view_0", R.layout.content_card_view, "ContentCardViewBinding"},
            {"layout/content_section_header_0", R.layout.content_section_header, "ContentSectionHeaderBinding"},
            {"layout/content_with_description_card_view_0", R.layout.content_with_description_card_view, "ContentWithDescriptionCardViewBinding"},
            {"layout/cq_wheel_0", R.layout.cq_wheel, "CqWheelBinding"},
            {"layout/curio_viewer_0", R.layout.curio_viewer, "CurioViewerBinding"},
            {"layout/focus_empty_0", R.layout.focus_empty, "FocusEmptyBinding"},
            {"layout/fragment_bio_daily_goal_0", R.layout.fragment_bio_daily_goal, "FragmentBioDailyGoalBinding"},
            {"layout/fragment_bio_gender_age_0", R.layout.fragment_bio_gender_age, "FragmentBioGenderAgeBinding"},
            {"layout/fragment_bio_referral_0", R.layout.fragment_bio_referral, "FragmentBioReferralBinding"},
            {"layout/fragment_browse_curios_0", R.layout.fragment_browse_curios, "FragmentBrowseCuriosBinding"},
            {"layout/fragment_browse_tracks_0", R.layout.fragment_browse_tracks, "FragmentBrowseTracksBinding"},
            {"layout/fragment_content_0", R.layout.fragment_content, "FragmentContentBinding"},
            {"layout/fragment_interview_category_follow_up_0", R.layout.fragment_interview_category_follow_up, "FragmentInterviewCategoryFollowUpBinding"},
            {"layout/fragment_interview_category_interest_0", R.layout.fragment_interview_category_interest, "FragmentInterviewCategoryInterestBinding"},
            {"layout/fragment_interview_category_summary_0", R.layout.fragment_interview_category_summary, "FragmentInterviewCategorySummaryBinding"},
            {"layout/fragment_interview_category_topics_0", R.layout.fragment_interview_category_topics, "InterviewCategoryTopicsBinding"},
            {"layout/fragment_interview_focus_area_description_0", R.layout.fragment_interview_focus_area_description, "InterviewFocusAreaDescriptionBinding"},
            {"layout/fragment_interview_focus_area_selection_0", R.layout.fragment_interview_focus_area_selection, "InterviewFocusAreaSelectionBinding"},
            {"layout/fragment_interview_landing_0", R.layout.fragment_interview_landing, "InterviewLandingBinding"},
            {"layout/fragment_lesson_attachments_0", R.layout.fragment_lesson_attachments, "LessonAttachmentsBinding"},
            {"layout/fragment_lesson_info_0", R.layout.fragment_lesson_info, "LessonInfoBinding"},
            {"layout/fragment_loading_0", R.layout.fragment_loading, "LoadingFragmentBinding"},
            {"layout/fragment_paywall_0", R.layout.fragment_paywall, "PaywallFragmentBinding"},
            {"layout/fragment_promoted_tracks_progress_0", R.layout.fragment_promoted_tracks_progress, "PromotedTracksProgressFragmentBinding"},
            {"layout/fragment_search_0", R.layout.fragment_search, "SearchFragmentBinding"},
            {"layout/fragment_sign_up_email_0", R.layout.fragment_sign_up_email, "SignUpEmailFragmentBinding"},
            {"layout/fragment_sign_up_name_0", R.layout.fragment_sign_up_name, "SignUpNameBinding"},
            {"layout/fragment_sign_up_password_0", R.layout.fragment_sign_up_password, "SignUpPasswordBinding"},
            {"layout/fragment_subscription_choice_dialog_0", R.layout.fragment_subscription_choice_dialog, "SubscriptionChoiceDialogBinding"},
            {"layout/fragment_workout_0", R.layout.fragment_workout, "WorkoutBinding"},
            {"layout/fragment_workout_calendar_0", R.layout.fragment_workout_calendar, "WorkoutCalendarBinding"},
            {"layout/history_empty_0", R.layout.history_empty, "HistoryEmptyBinding"},
            {"layout/interview_focus_item_0", R.layout.interview_focus_item, "InterviewFocusItemBinding"},
            {"layout/interview_follow_up_switch_0", R.layout.interview_follow_up_switch, "InterviewFollowUpSwitchBinding"},
            {"layout/interview_topic_item_0", R.layout.interview_topic_item, "InterviewTopicItemBinding"},
            {"layout/lesson_details_0", R.layout.lesson_details, "LessonDetailsBinding"},
            {"layout-sw600dp/lesson_details_tabs_0", R.layout.lesson_details_tabs, "LessonTabsTwoBinding"},
            {"layout/lesson_details_tabs_0", R.layout.lesson_details_tabs, "LessonTabsThreeBinding"},
            {"layout/lesson_player_0", R.layout.lesson_player, "LessonPlayerBinding"},
            {"layout/list_item_lesson_attachment_0", R.layout.list_item_lesson_attachment, "ListItemLessonAttachmentBinding"},
            {"layout/more_list_item_0", R.layout.more_list_item, "MoreListItemBinding"},
            {"layout/more_list_title_item_0", R.layout.more_list_title_item, "MoreListTitleItemBinding"},
            {"layout/more_settings_item_0", R.layout.more_settings_item, "MoreSettingsItemBinding"},
            {"layout/promoted_track_item_0", R.layout.promoted_track_item, "PromotedTrackItemBinding"},
            {"layout/puzzle_viewer_0", R.layout.puzzle_viewer, "PuzzleViewerBinding"},
            {"layout/recommended_empty_0", R.layout.recommended_empty, "RecommendedEmptyBinding"},
            {"layout/search_result_card_0", R.layout.search_result_card, "SearchResultCardBinding"},
            {"layout/search_view_0", R.layout.search_view, "SearchViewBinding"},
            {"layout/simple_content_frame_0", R.layout.simple_content_frame, "SimpleContentFrameBinding"},
            {"layout/simple_loading_progress_bar_0", R.layout.simple_loading_progress_bar, "SimpleLoadingProgressBarBinding"},
            {"layout/tour_page_0", R.layout.tour_page, "TourPageBinding"},
            {"layout/track_progress_0", R.layout.track_progress, "TrackProgressBinding"},
            {"layout/video_playback_control_view_0", R.layout.video_playback_control_view, "VideoPlaybackControlBinding"},
            {"layout/workout_prompt_0", R.layout.workout_prompt, "WorkoutPromptBinding"},
            {"layout-v21/workout_section_content_card_0", R.layout.workout_section_content_card, "ContentCardOnlyBinding"},
            {"layout/workout_section_content_card_0", R.layout.workout_section_content_card, "ContentCardBinding"},
            {"layout-v21/workout_section_content_curio_with_description_0", R.layout.workout_section_content_curio_with_description, "ContentWithDescriptionCardOnlyBinding"},
            {"layout/workout_section_content_curio_with_description_0", R.layout.workout_section_content_curio_with_description, "ContentWithDescriptionCardBinding"},
            {"layout-v21/workout_section_header_0", R.layout.workout_section_header, "ImageTextItemAltBinding"},
            {"layout/workout_section_header_0", R.layout.workout_section_header, "ImageTextItemBinding"},
    };

    /**
     * Names of the variable and property ids, which the code writes as numbers.
     */
    private static final String[] BR_NAMES = {"_all", "category", "itemCount", "curio", "email",
            "firstName", "promoted", "lastName", "loading", "password", "progressModel", "puzzle",
            "keyword", "choices", "query", "title", "currentPage", "cardItem", null, "viewModel"};

    /**
     * Holds nothing; every method reads only the static tables, so any instance gives the same
     * answers.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the new binding when both the layout id and the root's tag match a row. It throws
     * when the layout id is listed but no row carries that tag, and returns null when the layout
     * id is not listed at all.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a bound layout the root carries its row's tag; for example,
        // layout-sw600dp/lesson_details_tabs_0 on the sw600dp variant picks LessonTabsTwoBinding
        // rather than LessonTabsThreeBinding for the same layout id.
        Object tag = view.getTag();
        // Records that the layout id was seen, so a missing or wrong tag can be told apart from a
        // layout this table does not cover.
        boolean known = false;
        for (Object[] binding : BINDINGS) {
            // The Integer is compared with an int, so it unboxes and compares values; comparing
            // two Integer objects with == would compare references.
            if ((Integer) binding[1] == layoutId) {
                // The row's string is the receiver, so a null tag simply fails to match instead of
                // throwing.
                if (binding[0].equals(tag)) {
                    return newBinding((String) binding[2], bindingComponent, view);
                }
                // The loop keeps going, because another row with the same layout id may carry the
                // tag.
                known = true;
            }
        }
        if (known) {
            // Reached for a listed layout whose root tag is null or belongs to none of its rows;
            // the message names the layout resource and the tag received.
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                    + " is invalid. Received: " + tag);
        }
        // A layout id absent from BINDINGS gives null rather than an exception.
        return null;
    }

    /**
     * No bound layout has a merge root.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns the layout id of the first row whose tag equals the argument; all variant rows of
     * one layout map to the same id.
     */
    int getLayoutId(String tag) {
        for (Object[] binding : BINDINGS) {
            if (binding[0].equals(tag)) {
                return (Integer) binding[1];
            }
        }
        // 0 means no row matched, which includes a null tag.
        return 0;
    }

    String convertBrIdToString(int id) {
        // Ids outside 0 to BR_NAMES.length - 1 give null instead of throwing; for example, 1 gives
        // category, while -1 and 20 give null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }

    /**
     * Builds a binding from the simple class name in a row, and every failure surfaces as an
     * unchecked exception.
     */
    private static ViewDataBinding newBinding(String name, DataBindingComponent bindingComponent, View view) {
        try {
            // Only public constructors are searched, since getConstructors returns just those.
            for (Constructor<?> constructor : Class.forName("com.norlador.databinding." + name).getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                // The first constructor found with two parameters whose second is View is taken.
                // The first parameter's type is not checked, so the component must fit it at call
                // time or newInstance fails.
                if (parameters.length == 2 && parameters[1] == View.class) {
                    // A constructor that throws reaches the InvocationTargetException handler
                    // below; for example, a root view of the wrong type fails the constructor's
                    // own casts.
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
                }
            }
            // Thrown inside the try but not caught below, because it is a RuntimeException and not
            // a ReflectiveOperationException.
            throw new IllegalStateException(name + " has no constructor for a view");
        } catch (InvocationTargetException e) {
            // The constructor's own unchecked exception is rethrown as is, so the caller sees its
            // real type instead of a reflection wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            // Checked causes are wrapped because this method declares no checked exceptions.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Must follow the InvocationTargetException handler because it is that exception's
            // superclass; here it covers a missing class or a constructor that cannot be called.
            throw new IllegalStateException("No binding class " + name, e);
        }
    }
}
