/*
 * Builds a category's title from its name, adding the account's points and goal when progress
 * exists with a positive goal; for example, 3 points toward 10 gives "Name 3/10".
 */
package com.norlador.ui.cqwheel;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.PromotedCategoryProgress;
import com.norlador.ui.common.AccountViewModel;

public class TrackTitles {
  public static String formatTitle(Category category) {
    final PromotedCategoryProgress progress = AccountViewModel.getInstance().getItem(category.getSlug());
    final String title;

    if (progress == null || progress.getGoal().intValue() <= 0) {
      title = category.getName();
    } else {
      title = category.getName() + " " + progress.getPoints() + "/" + progress.getGoal();
    }

    return title;
  }
}
