/*
 * Forwards a click on the author header to AuthorFragment.onAuthorClick, passing the Author
 * captured at creation and the clicked view. Instances come only from create, because the
 * constructor is private.
 */
package com.norlador.ui.lesson;

import android.view.View;

import com.norlador.rest.model.Author;

final class AuthorClickListener implements View.OnClickListener {
    private final AuthorFragment fragment;
    private final Author author;

    private AuthorClickListener(AuthorFragment fragment, Author author) {
        this.fragment = fragment;
        this.author = author;
    }

    @Override
    public void onClick(View view) {
        fragment.onAuthorClick(author, view);
    }

    public static View.OnClickListener create(AuthorFragment fragment, Author author){
        return new AuthorClickListener(fragment, author);
    }
}
