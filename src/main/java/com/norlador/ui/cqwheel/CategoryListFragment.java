/*
 * Bottom sheet that lists every category from the repository as a row showing that category's
 * progress. Each row has two click targets. Tapping the row dismisses the sheet and opens the
 * promoted track screen. Tapping the manage button dismisses the sheet and opens an interview for
 * that category. The per-row listeners call back into the two package-private open methods below.
 */
package com.norlador.ui.cqwheel;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.databinding.PromotedTracksProgressFragmentBinding;
import com.norlador.databinding.TrackProgressBinding;
import com.norlador.rest.model.Category;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.interview.InterviewActivity;

public class CategoryListFragment extends BottomSheetDialogFragment {
  public static CategoryListFragment newInstance() {
    return new CategoryListFragment();
  }

  @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    final PromotedTracksProgressFragmentBinding binding = PromotedTracksProgressFragmentBinding.inflate(layoutInflater);

    for (Category category : CategoryRepository.getInstance().getCategories()) {
      // Each row is attached to binding.tracks as it is inflated, so rows appear in repository order.
      final TrackProgressBinding rowBinding = TrackProgressBinding.inflate(layoutInflater, binding.tracks, true);

      rowBinding.setTrackModel(category);
      rowBinding.setProgressModel(AccountViewModel.getInstance().getItem(category.getSlug()));
      // The row root and its manage button get separate listeners, so the two taps lead to
      // different screens.
      rowBinding.getRoot().setOnClickListener(CategoryOpenClickListener.create(this, category));
      rowBinding.manageButton.setOnClickListener(CategoryInterviewClickListener.create(this, category));
    }

    return binding.getRoot();
  }

  void openPromotedTrack(Category category, View v) {
    // Dismiss before starting the activity so the sheet is not left open behind the new screen.
    dismiss();
    // The track screen is keyed by the numeric category id, while openInterview below passes the
    // slug.
    startActivity(PromotedTrackActivity.createIntent(getContext(), category.getCategoryId()));
  }

  void openInterview(Category category, View v) {
    dismiss();
    startActivity(InterviewActivity.createCategoryIntent(getContext(), category.getSlug()));
  }
}
