/*
 * Holds the author and a ContentViewModel over that author's items. The view model is built once
 * in the constructor and lives as long as this object. A null author fails at getId.
 */
package com.norlador.ui.user;

import com.norlador.rest.model.Author;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.ui.more.AuthorItemsAdapter;

public class AuthorInfoModel {
    private final Author author;
    private final ContentViewModel items;

    public AuthorInfoModel(Author author) {
        this.author = author;
        items = new ContentViewModel<>(new AuthorItemsAdapter(author.getId()));
    }

    public Author getAuthor() {
        return author;
    }

    public ContentViewModel getItems() {
        return items;
    }
}
