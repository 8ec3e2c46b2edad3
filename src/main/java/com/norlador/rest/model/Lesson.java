/*
 * Read-only Gson model of a lesson. It holds ids, titles, counts and image links, a table of
 * contents, and two nested trees ending in Section lists: content.outline.sections and
 * playlist.timeline.sections. There are no setters, so every field is filled only when Gson reads
 * JSON, and every getter returns the field itself. The equals, hashCode and toString methods each
 * walk all 25 fields, so a new field must be added to all three, and given a getter, to be
 * visible.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson-mapped lesson. category is the slug of its category, watchedPosition the user's saved
 * position in milliseconds.
 */
public class Lesson
{
    /**
     * Uses a boxed Integer rather than int so that an absent id stays null instead of reading as
     * 0. The same holds for every Integer field below.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Kept as the raw JSON string; nothing here parses it into a date type.
     */
    @SerializedName("date")
    private String date = null;

    /**
     * A slug string, separate from the numeric categoryId below; nothing in this class checks the
     * two against each other.
     */
    @SerializedName("category")
    private String category = null;

    @SerializedName("category_id")
    private Integer categoryId = null;

    @SerializedName("track_category_id")
    private Integer trackCategoryId = null;

    @SerializedName("series_id")
    private Integer seriesId = null;

    @SerializedName("series_title")
    private String seriesTitle = null;

    @SerializedName("author_id")
    private Integer authorId = null;

    @SerializedName("card_image_url")
    private String cardImageUrl = null;

    @SerializedName("card_icon_image_url")
    private String cardIconImageUrl = null;

    @SerializedName("canonical_url")
    private String canonicalUrl = null;

    @SerializedName("cq")
    private Integer cq = null;

    @SerializedName("grade")
    private Integer grade = null;

    @SerializedName("student_count")
    private Integer studentCount = null;

    @SerializedName("teacher_count")
    private Integer teacherCount = null;

    @SerializedName("points")
    private Integer points = null;

    @SerializedName("premium_level")
    private Integer premiumLevel = null;

    @SerializedName("page_count")
    private Integer pageCount = null;

    /**
     * Null when the JSON has no watched_position, which a caller can tell apart from 0. For
     * example, 90000 is 90 seconds in.
     */
    @SerializedName("watched_position")
    private Integer watchedPosition = null;

    @SerializedName("scheduling_id")
    private Integer schedulingId = null;

    /**
     * An empty list rather than null when the key is missing, so callers can iterate without a
     * null check. Entries keep their JSON order.
     */
    @SerializedName("table_of_contents")
    private List<TableOfContentsEntry> tableOfContents = new ArrayList<>();

    /**
     * Both content and playlist stay null when their keys are absent. Reaching sections therefore
     * needs a null check at each step: getContent(), then getOutline(), then getSections().
     */
    @SerializedName("content")
    private LessonContent content = null;

    @SerializedName("playlist")
    private LessonPlaylist playlist = null;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getTrackCategoryId() {
        return trackCategoryId;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getCardIconImageUrl() {
        return cardIconImageUrl;
    }

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public Integer getCq() {
        return cq;
    }

    public Integer getGrade() {
        return grade;
    }

    public Integer getStudentCount() {
        return studentCount;
    }

    public Integer getTeacherCount() {
        return teacherCount;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getPremiumLevel() {
        return premiumLevel;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getWatchedPosition() {
        return watchedPosition;
    }

    public Integer getSchedulingId() {
        return schedulingId;
    }

    /**
     * Returns the live list, so changes made through it alter this lesson and its hashCode. That
     * matters if the lesson is already a key in a HashMap or an element of a HashSet.
     */
    public List<TableOfContentsEntry> getTableOfContents() {
        return tableOfContents;
    }

    public LessonContent getContent() {
        return content;
    }

    public LessonPlaylist getPlaylist() {
        return playlist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Lesson lesson = (Lesson) o;
        // Checks follow field order and stop at the first mismatch. This is full value equality,
        // not identity by id: two lessons with the same id but different watchedPosition values
        // are unequal.
        return (ObjectUtils.equals(id, lesson.id))
                && (ObjectUtils.equals(title, lesson.title))
                && (ObjectUtils.equals(description, lesson.description))
                && (ObjectUtils.equals(date, lesson.date))
                && (ObjectUtils.equals(category, lesson.category))
                && (ObjectUtils.equals(categoryId, lesson.categoryId))
                && (ObjectUtils.equals(trackCategoryId, lesson.trackCategoryId))
                && (ObjectUtils.equals(seriesId, lesson.seriesId))
                && (ObjectUtils.equals(seriesTitle, lesson.seriesTitle))
                && (ObjectUtils.equals(authorId, lesson.authorId))
                && (ObjectUtils.equals(cardImageUrl, lesson.cardImageUrl))
                && (ObjectUtils.equals(cardIconImageUrl, lesson.cardIconImageUrl))
                && (ObjectUtils.equals(canonicalUrl, lesson.canonicalUrl))
                && (ObjectUtils.equals(cq, lesson.cq))
                && (ObjectUtils.equals(grade, lesson.grade))
                && (ObjectUtils.equals(studentCount, lesson.studentCount))
                && (ObjectUtils.equals(teacherCount, lesson.teacherCount))
                && (ObjectUtils.equals(points, lesson.points))
                && (ObjectUtils.equals(premiumLevel, lesson.premiumLevel))
                && (ObjectUtils.equals(pageCount, lesson.pageCount))
                && (ObjectUtils.equals(watchedPosition, lesson.watchedPosition))
                && (ObjectUtils.equals(schedulingId, lesson.schedulingId))
                && (ObjectUtils.equals(tableOfContents, lesson.tableOfContents))
                && (ObjectUtils.equals(content, lesson.content))
                && (ObjectUtils.equals(playlist, lesson.playlist));
    }

    @Override
    public int hashCode() {
        // Uses the same 25 fields as equals, which keeps equal lessons hashing equally. Leaving a
        // field out of one method but not the other would break HashMap and HashSet lookups.
        return ObjectUtils.hashCodeMulti(id, title, description, date, category, categoryId, trackCategoryId, seriesId, seriesTitle, authorId, cardImageUrl, cardIconImageUrl, canonicalUrl, cq, grade, studentCount, teacherCount, points, premiumLevel, pageCount, watchedPosition, schedulingId, tableOfContents, content, playlist);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Lesson {\n");

        // Integers print as plain numbers, so an id of 42 gives the line "    id: 42".
        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    title: ").append(valueToString(title)).append("\n");
        sb.append("    description: ").append(valueToString(description)).append("\n");
        sb.append("    date: ").append(valueToString(date)).append("\n");
        sb.append("    category: ").append(valueToString(category)).append("\n");
        sb.append("    categoryId: ").append(valueToString(categoryId)).append("\n");
        sb.append("    trackCategoryId: ").append(valueToString(trackCategoryId)).append("\n");
        sb.append("    seriesId: ").append(valueToString(seriesId)).append("\n");
        sb.append("    seriesTitle: ").append(valueToString(seriesTitle)).append("\n");
        sb.append("    authorId: ").append(valueToString(authorId)).append("\n");
        sb.append("    cardImageUrl: ").append(valueToString(cardImageUrl)).append("\n");
        sb.append("    cardIconImageUrl: ").append(valueToString(cardIconImageUrl)).append("\n");
        sb.append("    canonicalUrl: ").append(valueToString(canonicalUrl)).append("\n");
        sb.append("    cq: ").append(valueToString(cq)).append("\n");
        sb.append("    grade: ").append(valueToString(grade)).append("\n");
        sb.append("    studentCount: ").append(valueToString(studentCount)).append("\n");
        sb.append("    teacherCount: ").append(valueToString(teacherCount)).append("\n");
        sb.append("    points: ").append(valueToString(points)).append("\n");
        sb.append("    premiumLevel: ").append(valueToString(premiumLevel)).append("\n");
        sb.append("    pageCount: ").append(valueToString(pageCount)).append("\n");
        sb.append("    watchedPosition: ").append(valueToString(watchedPosition)).append("\n");
        sb.append("    schedulingId: ").append(valueToString(schedulingId)).append("\n");
        // Nested objects printed here may span many lines; valueToString pushes each later line
        // four more spaces to the right so they nest under this label.
        sb.append("    tableOfContents: ").append(valueToString(tableOfContents)).append("\n");
        sb.append("    content: ").append(valueToString(content)).append("\n");
        sb.append("    playlist: ").append(valueToString(playlist)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * For example, "a\nb" becomes "a\n    b". The first line is left alone because the label
     * already comes before it on that line.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
