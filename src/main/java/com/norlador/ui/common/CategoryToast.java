/*
 * Shows a custom toast whose view is a data-bound layout given a category and a message. The
 * resource overload resolves the text and delegates to the CharSequence overload.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.norlador.R;
import com.norlador.databinding.CategoryToastBinding;
import com.norlador.rest.model.Category;

public class CategoryToast {
  public static void show(Context context, int resId, Category category, int duration) {
    CharSequence text = context.getText(resId);
    show(context, text, category, duration);
  }

  public static void show(Context context, CharSequence text, Category category, int duration) {
    CategoryToastBinding binding = CategoryToastBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    binding.setCategory(category);
    binding.categoryText.setText(text);
    Toast toast = new Toast(context);
    // Centred horizontally at the top, pushed down by the category_toast_y_offset dimension in
    // pixels.
    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, context.getResources().getDimensionPixelSize(R.dimen.category_toast_y_offset));
    toast.setDuration(duration);
    toast.setView(binding.getRoot());
    toast.show();
  }
}
