/*
 * Gson model of one question with a slug, a label, an optional description and its answer options
 * as DocumentAnswer objects. The answers list starts empty, so a question sent without answers
 * still yields a list that callers can iterate. Equality and hashing include the full answer list,
 * so changing any option, or their order, changes both.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One bio question of the interview document with its answer options.
 */
public class DocumentBio
{
    @SerializedName("slug")
    private String slug = null;

    @SerializedName("label")
    private String label = null;

    /**
     * May be null when the JSON omits it; toString then prints the word null.
     */
    @SerializedName("description")
    private String description = null;

    /**
     * An explicit JSON null overrides the empty default and leaves this field null.
     */
    @SerializedName("answers")
    private List<DocumentAnswer> answers = new ArrayList<>();

    public String getSlug() {
        return slug;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public List<DocumentAnswer> getAnswers() {
        return answers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        DocumentBio documentBio = (DocumentBio) o;
        return (ObjectUtils.equals(slug, documentBio.slug))
                && (ObjectUtils.equals(label, documentBio.label))
                && (ObjectUtils.equals(description, documentBio.description))
                && (ObjectUtils.equals(answers, documentBio.answers));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(slug, label, description, answers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DocumentBio {\n");

        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    label: ").append(valueToString(label)).append("\n");
        sb.append("    description: ").append(valueToString(description)).append("\n");
        // Each DocumentAnswer prints its own block; valueToString indents its inner lines under
        // this field.
        sb.append("    answers: ").append(valueToString(answers)).append("\n");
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
