/*
 * Gson model of one page: display colours, categories, topic strings and two lists of
 * DocumentQuestion1 read from the keys question1 and questions. getOptions exposes question1 a
 * second time under another name and returns the same list object, so anything added through one
 * view shows in the other. All list fields start empty, and equality and hashing cover all nine
 * fields. toString prints them in declaration order with nested blocks indented.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One focus-area page of the interview document. questions holds the headings of its three
 * questions; question1 the sections to choose from in the first.
 */
public class DocumentPage
{
    @SerializedName("slug")
    private String slug = null;

    @SerializedName("title")
    private String title = null;

    /**
     * The three colour fields are kept as the raw JSON strings; nothing here parses or checks
     * their format.
     */
    @SerializedName("color")
    private String color = null;

    @SerializedName("color_light")
    private String colorLight = null;

    @SerializedName("color_dark")
    private String colorDark = null;

    @SerializedName("categories")
    private List<DocumentCategory> categories = new ArrayList<>();

    /**
     * Topics are bare strings, unlike categories, which carry slug and label pairs.
     */
    @SerializedName("topics")
    private List<String> topics = new ArrayList<>();

    @SerializedName("question1")
    private List<DocumentQuestion1> question1 = new ArrayList<>();

    /**
     * Uses the same element type as question1, so each entry is parsed with a slug, label,
     * description and nested question2 list.
     */
    @SerializedName("questions")
    private List<DocumentQuestion1> questions = new ArrayList<>();

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getColorLight() {
        return colorLight;
    }

    public String getColorDark() {
        return colorDark;
    }

    public List<DocumentCategory> getCategories() {
        return categories;
    }

    public List<String> getTopics() {
        return topics;
    }

    public List<DocumentQuestion1> getQuestion1() {
        return question1;
    }

    public List<DocumentQuestion1> getQuestions() {
        return questions;
    }

    /**
     * The sections of the first question, shown as options: the same list as getQuestion1, so an
     * option's index is its section's index.
     */
    public List<DocumentQuestion1> getOptions() {
        // Returns the field itself, not a copy: getOptions() == getQuestion1() is true, and both
        // see later changes.
        return question1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        DocumentPage documentPage = (DocumentPage) o;
        // getOptions is not a separate field, so it adds nothing to equality; question1 is already
        // compared here.
        return (ObjectUtils.equals(slug, documentPage.slug))
                && (ObjectUtils.equals(title, documentPage.title))
                && (ObjectUtils.equals(color, documentPage.color))
                && (ObjectUtils.equals(colorLight, documentPage.colorLight))
                && (ObjectUtils.equals(colorDark, documentPage.colorDark))
                && (ObjectUtils.equals(categories, documentPage.categories))
                && (ObjectUtils.equals(topics, documentPage.topics))
                && (ObjectUtils.equals(question1, documentPage.question1))
                && (ObjectUtils.equals(questions, documentPage.questions));
    }

    @Override
    public int hashCode() {
        // Nine values fold in order through hashCodeMulti. Each step multiplies by 31 and adds the
        // next hash, with null counted as 0 and an empty list as 1.
        return ObjectUtils.hashCodeMulti(slug, title, color, colorLight, colorDark, categories, topics, question1, questions);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DocumentPage {\n");

        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    title: ").append(valueToString(title)).append("\n");
        sb.append("    color: ").append(valueToString(color)).append("\n");
        sb.append("    colorLight: ").append(valueToString(colorLight)).append("\n");
        sb.append("    colorDark: ").append(valueToString(colorDark)).append("\n");
        sb.append("    categories: ").append(valueToString(categories)).append("\n");
        sb.append("    topics: ").append(valueToString(topics)).append("\n");
        sb.append("    question1: ").append(valueToString(question1)).append("\n");
        sb.append("    questions: ").append(valueToString(questions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
