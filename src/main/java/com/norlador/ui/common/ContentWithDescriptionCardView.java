/*
 * Bounded card holding a data-bound layout, with the shared AccountViewModel as card item and a
 * CardItemSpec set through setViewModel; it has no menu.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.norlador.R;
import com.norlador.databinding.ContentWithDescriptionCardViewBinding;

public class ContentWithDescriptionCardView extends BoundedCardView {
  private ContentWithDescriptionCardViewBinding binding;

  public ContentWithDescriptionCardView(Context context) {
    super(context);
    initView(context);
  }

  public ContentWithDescriptionCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ContentWithDescriptionCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // The layout editor gets a plain inflate with no binding, so binding stays null there.
    if (isInEditMode()) {
      LayoutInflater.from(context).inflate(R.layout.content_with_description_card_view, this, true);
    } else {
      binding = ContentWithDescriptionCardViewBinding.inflate(LayoutInflater.from(context), this, true);
      binding.setCardItem(AccountViewModel.getInstance());
    }
  }

  public void setViewModel(CardItemSpec cardInfo) {
    // Pending bindings run immediately, so the new card info is drawn without waiting a frame.
    binding.setCardInfo(cardInfo);
    binding.executePendingBindings();
  }
}
