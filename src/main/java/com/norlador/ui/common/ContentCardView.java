/*
 * Bounded card whose content is a data-bound layout and whose icon opens a popup menu to add the
 * card's item to focus or remove it. In the layout editor only the plain layout is inflated and no
 * binding exists. Otherwise the shared AccountViewModel is bound as card item. setViewModel
 * supplies the CardItemSpec that both menu visibility and menu actions read, so it must be called
 * before the icon is tapped.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.norlador.R;
import com.norlador.databinding.ContentCardViewBinding;

public class ContentCardView extends BoundedCardView {
    private ContentCardViewBinding binding;

    public ContentCardView(Context context) {
        super(context);
        initView(context);
    }

    public ContentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ContentCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.content_card_view, this, true);
        } else {
            binding = ContentCardViewBinding.inflate(LayoutInflater.from(context), this, true);
            binding.setCardItem(AccountViewModel.getInstance());
            binding.icon.setOnClickListener((view) -> {
                showMenu(view);
            });
        }
    }

    void showMenu(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(R.menu.content_card_menu);
        // Visibility is recomputed from the card info on every tap, since a new menu is inflated
        // each time.
        menu.getMenu().findItem(R.id.add_to_focus).setVisible(binding.getCardInfo().isAdding());
        menu.getMenu().findItem(R.id.remove_from_focus).setVisible(binding.getCardInfo().isRemoving());
        menu.setOnMenuItemClickListener(ContentCardMenuListener.create(this));
        menu.show();
    }

    /**
     * Returns true for the two focus items after delegating to the card info, and false for any
     * other item.
     */
    boolean onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_focus:
                binding.getCardInfo().addToFocus();
                return true;
            case R.id.remove_from_focus:
                binding.getCardInfo().removeFromFocus();
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(CardItemSpec cardInfo) {
        binding.setCardInfo(cardInfo);
        // Bindings are executed at once instead of on the next frame, so the card shows the new
        // item immediately.
        binding.executePendingBindings();
    }
}
