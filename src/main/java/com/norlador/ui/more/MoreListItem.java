/*
 * Copies an author's display name and image URL into final fields for binding, and keeps the
 * author itself beside them.
 */
package com.norlador.ui.more;

import com.norlador.rest.model.Author;

/**
 * One author row of the More list: the author's picture and name.
 */
public class MoreListItem {
    public final CharSequence title;
    public final String imageUrl;
    public final Author author;

    public MoreListItem(Author author) {
        this.title = author.getDisplayName();
        this.imageUrl = author.getImageUrl();
        this.author = author;
    }
}
