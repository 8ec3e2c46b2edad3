/*
 * Represents a user account as Gson decodes it from the JSON keys named in each annotation:
 * identity and profile text, teacher activity counts, email, balance figures, last watched lesson,
 * access flags, interview status and goal progress. All 21 fields start null, so any key absent
 * from the JSON reads back as null, including the Boolean flags and Integer counts. Eight getters
 * expose the id, display name, username, avatar URL, email, all-access flag, interview status and
 * goal progress. equals, hashCode and toString walk every field in declaration order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class User
{
    /**
     * Declared as Long, unlike the Integer ids in the other models, so ids beyond the int range
     * still decode.
     */
    @SerializedName("id")
    private Long id = null;

    @SerializedName("display_name")
    private String displayName = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("avatar_url")
    private String avatarUrl = null;

    @SerializedName("avatar_large_url")
    private String avatarLargeUrl = null;

    @SerializedName("tip_prompt")
    private String tipPrompt = null;

    @SerializedName("canonical_url")
    private String canonicalUrl = null;

    /**
     * The four teacher counts are boxed Integers, and absent keys leave them null rather than 0,
     * so arithmetic on them needs a null check.
     */
    @SerializedName("teacher_comments_count")
    private Integer teacherCommentsCount = null;

    @SerializedName("teacher_loves_count")
    private Integer teacherLovesCount = null;

    @SerializedName("teacher_lessons_count")
    private Integer teacherLessonsCount = null;

    @SerializedName("teacher_series_count")
    private Integer teacherSeriesCount = null;

    @SerializedName("email")
    private String email = null;

    /**
     * balance is an Integer and balanceInDollars is a String. The two are decoded separately and
     * nothing here converts one into the other, so they can disagree.
     */
    @SerializedName("balance")
    private Integer balance = null;

    @SerializedName("balance_in_dollars")
    private String balanceInDollars = null;

    @SerializedName("last_watched_lesson_id")
    private Integer lastWatchedLessonId = null;

    @SerializedName("all_access")
    private Boolean allAccess = null;

    @SerializedName("mobile_subscriber")
    private Boolean mobileSubscriber = null;

    @SerializedName("interview_status")
    private String interviewStatus = null;

    /**
     * Stays null when the key is missing. In equals and hashCode it takes part through
     * GoalProgress's own equals and hashCode.
     */
    @SerializedName("goal_progress")
    private GoalProgress goalProgress = null;

    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the boxed value as stored, which is null when the key was absent; unboxing that into
     * a boolean throws NullPointerException, whereas Boolean.TRUE.equals(...) treats null as
     * false.
     */
    public Boolean getAllAccess() {
        return allAccess;
    }

    public String getInterviewStatus() {
        return interviewStatus;
    }

    public GoalProgress getGoalProgress() {
        return goalProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        User user = (User) o;
        // A single differing field, even one count, breaks equality. Long ids compare by value, so
        // 5L from two separate decodes still match.
        return (ObjectUtils.equals(id, user.id))
                && (ObjectUtils.equals(displayName, user.displayName))
                && (ObjectUtils.equals(username, user.username))
                && (ObjectUtils.equals(title, user.title))
                && (ObjectUtils.equals(description, user.description))
                && (ObjectUtils.equals(avatarUrl, user.avatarUrl))
                && (ObjectUtils.equals(avatarLargeUrl, user.avatarLargeUrl))
                && (ObjectUtils.equals(tipPrompt, user.tipPrompt))
                && (ObjectUtils.equals(canonicalUrl, user.canonicalUrl))
                && (ObjectUtils.equals(teacherCommentsCount, user.teacherCommentsCount))
                && (ObjectUtils.equals(teacherLovesCount, user.teacherLovesCount))
                && (ObjectUtils.equals(teacherLessonsCount, user.teacherLessonsCount))
                && (ObjectUtils.equals(teacherSeriesCount, user.teacherSeriesCount))
                && (ObjectUtils.equals(email, user.email))
                && (ObjectUtils.equals(balance, user.balance))
                && (ObjectUtils.equals(balanceInDollars, user.balanceInDollars))
                && (ObjectUtils.equals(lastWatchedLessonId, user.lastWatchedLessonId))
                && (ObjectUtils.equals(allAccess, user.allAccess))
                && (ObjectUtils.equals(mobileSubscriber, user.mobileSubscriber))
                && (ObjectUtils.equals(interviewStatus, user.interviewStatus))
                && (ObjectUtils.equals(goalProgress, user.goalProgress));
    }

    @Override
    public int hashCode() {
        // hashCodeMulti folds all 21 fields in this order as hash*31 plus each field's hash, with
        // 0 for null. A user with only id 7 set and the rest null therefore hashes to 7 times 31
        // to the power 20 plus 31 to the power 21, wrapped to int.
        return ObjectUtils.hashCodeMulti(id, displayName, username, title, description, avatarUrl, avatarLargeUrl, tipPrompt, canonicalUrl, teacherCommentsCount, teacherLovesCount, teacherLessonsCount, teacherSeriesCount, email, balance, balanceInDollars, lastWatchedLessonId, allAccess, mobileSubscriber, interviewStatus, goalProgress);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class User {\n");

        // Each field prints on its own line in declaration order, and valueToString shifts nested
        // goal-progress text four spaces to the right.
        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    displayName: ").append(valueToString(displayName)).append("\n");
        sb.append("    username: ").append(valueToString(username)).append("\n");
        sb.append("    title: ").append(valueToString(title)).append("\n");
        sb.append("    description: ").append(valueToString(description)).append("\n");
        sb.append("    avatarUrl: ").append(valueToString(avatarUrl)).append("\n");
        sb.append("    avatarLargeUrl: ").append(valueToString(avatarLargeUrl)).append("\n");
        sb.append("    tipPrompt: ").append(valueToString(tipPrompt)).append("\n");
        sb.append("    canonicalUrl: ").append(valueToString(canonicalUrl)).append("\n");
        sb.append("    teacherCommentsCount: ").append(valueToString(teacherCommentsCount)).append("\n");
        sb.append("    teacherLovesCount: ").append(valueToString(teacherLovesCount)).append("\n");
        sb.append("    teacherLessonsCount: ").append(valueToString(teacherLessonsCount)).append("\n");
        sb.append("    teacherSeriesCount: ").append(valueToString(teacherSeriesCount)).append("\n");
        sb.append("    email: ").append(valueToString(email)).append("\n");
        sb.append("    balance: ").append(valueToString(balance)).append("\n");
        sb.append("    balanceInDollars: ").append(valueToString(balanceInDollars)).append("\n");
        sb.append("    lastWatchedLessonId: ").append(valueToString(lastWatchedLessonId)).append("\n");
        sb.append("    allAccess: ").append(valueToString(allAccess)).append("\n");
        sb.append("    mobileSubscriber: ").append(valueToString(mobileSubscriber)).append("\n");
        sb.append("    interviewStatus: ").append(valueToString(interviewStatus)).append("\n");
        sb.append("    goalProgress: ").append(valueToString(goalProgress)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only newline characters gain indentation: a "\r\n" pair is indented after its "\n", but
        // a bare carriage return is left as it is.
        return o.toString().replace("\n", "\n    ");
    }
}
