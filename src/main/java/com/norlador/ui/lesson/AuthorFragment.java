/*
 * Builds the lesson info view from the host's LessonHost contract and binds the details view model
 * to it. It also wires the author header so that a click starts AuthorInfoActivity for the host's
 * author. When the host has no lesson, the fragment hides itself and returns no view.
 */
package com.norlador.ui.lesson;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.databinding.LessonInfoBinding;
import com.norlador.rest.model.Author;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.user.AuthorInfoActivity;

/**
 * Shows the lesson info and an author header that opens the author's profile. It needs the host's
 * lesson.
 */
public class AuthorFragment extends ContractFragment<LessonHost> {

    public static AuthorFragment newInstance() {
        return new AuthorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = null;
        if (getContract().getLesson() == null) {
            getFragmentManager().beginTransaction().hide(this).commit();
        } else {

            LessonInfoBinding binding = LessonInfoBinding.inflate(inflater, container, false);
            binding.setLesson(getContract().getDetailsViewModel());

            // The author is read once here and held by the listener, so a later change to the
            // host's author does not reach clicks on this view.
            final Author author = getContract().getAuthor();

            binding.authorHeaderLayout.setOnClickListener(AuthorClickListener.create(this, author));
            root = binding.getRoot();
        }

        return root;
    }

    /**
     * Reached only through AuthorClickListener; the view argument is not used.
     */
    void onAuthorClick(Author author, View view) {
        Intent intent = AuthorInfoActivity.createIntent(getActivity(), author);
        startActivity(intent);
    }
}
