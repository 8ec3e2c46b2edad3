/*
 * Binds a card layout of twelve views to two variables, an AccountViewModel and a CardItemSpec,
 * and updates only the views whose inputs changed. Setters and observer callbacks record each
 * change as a bit in mDirtyFlags under the object lock, then ask the data binding framework for a
 * rebind. Three things are observed: the view model itself, its premium ObservableBoolean and its
 * itemsById ObservableMap. executeBindings snapshots and clears the bits, derives texts, image
 * URLs and colors from the card info, and works out the icon, info panel and footer visibilities
 * from card flags and view-model state. The premium flag and the label map are only observed once
 * a pass actually reads them.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.binding.TextBindings;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.common.CardItemSpec;
import com.facebook.drawee.view.SimpleDraweeView;

public class ContentCardViewBinding extends ViewDataBinding {
  /**
   * With no included layouts and, next, no id-only views, mapBindings finds every view through its
   * binding tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  public final SimpleDraweeView avatarImage;
  
  private final SimpleDraweeView backgroundImage;
  
  public final TextView caption;
  
  public final SimpleDraweeView coverImage;
  
  public final ImageView icon;
  
  private final TextView label;
  
  /**
   * Pending-change bits, read and written only under synchronized(this), so setters and callbacks
   * can mark changes while executeBindings takes its snapshot.
   */
  private long mDirtyFlags;
  
  private final ConstraintLayout rootLayout;
  
  private final TextView summary;
  
  public final TextView title;
  
  private AccountViewModel cardItem;
  
  /**
   * Not observed: edits inside this object show only after setCardInfo is called again.
   */
  private CardItemSpec cardInfo;
  
  private final FrameLayout footerContainer;
  
  private final FrameLayout actionContainer;
  
  private final LinearLayout infoContainer;
  
  public ContentCardViewBinding(DataBindingComponent bindingComponent, View view) {
    // Three observer slots (0 premium flag, 1 view model, 2 item-label map), matching the cases in
    // onFieldChange.
    super(bindingComponent, view, 3);
    // invalidateAll below overwrites this with the first-bind bit alone.
    this.mDirtyFlags = -1L;
    // Collects the twelve tagged views into an array indexed by binding index; each cast below
    // must match the view at that index or construction fails with ClassCastException.
    Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
    this.title = (TextView)bindings[10];
    // Clearing the tag removes the binding marker that mapBindings read; the same is done for each
    // bound view below.
    this.title.setTag(null);
    this.coverImage = (SimpleDraweeView)bindings[2];
    this.coverImage.setTag(null);
    this.avatarImage = (SimpleDraweeView)bindings[1];
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.footerContainer = (FrameLayout)bindings[11];
    this.footerContainer.setTag(null);
    this.summary = (TextView)bindings[3];
    this.summary.setTag(null);
    this.actionContainer = (FrameLayout)bindings[4];
    this.actionContainer.setTag(null);
    this.label = (TextView)bindings[7];
    this.label.setTag(null);
    this.infoContainer = (LinearLayout)bindings[8];
    this.infoContainer.setTag(null);
    this.backgroundImage = (SimpleDraweeView)bindings[9];
    this.backgroundImage.setTag(null);
    this.icon = (ImageView)bindings[5];
    this.icon.setTag(null);
    this.caption = (TextView)bindings[6];
    this.caption.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, so earlier bits are dropped; 0x10 alone falls inside every mask in
      // executeBindings, which forces a full bind.
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from the first marked change until executeBindings resets the bits to zero.
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 17:
        setCardItem((AccountViewModel)variable);
        break;
      case 19:
        setCardInfo((CardItemSpec)variable);
        break;
      default:
        variableSet = false;
        break;
    } 
    return variableSet;
  }
  
  public void setCardItem(AccountViewModel CardItem) {
    // Registering in slot 1 routes property changes of the new view model to onChangeCardItem and
    // replaces any earlier registration in that slot.
    updateRegistration(1, CardItem);
    this.cardItem = CardItem;
    synchronized (this) {
      // 0x2 reruns the visibility groups (masks 0x1b and 0x1e) but not the text and image group
      // (0x18).
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  
  public void setCardInfo(CardItemSpec CardInfo) {
    this.cardInfo = CardInfo;
    synchronized (this) {
      // 0x8 lies in every group mask, so new card info refreshes texts, images, colors and all
      // three visibilities.
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  public CardItemSpec getCardInfo() {
    return this.cardInfo;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemState((ObservableBoolean)object, fieldId);
      case 1:
        return onChangeCardItem((AccountViewModel)object, fieldId);
      case 2:
        return onChangeCardLabels((ObservableMap<Integer, String>)object, fieldId);
    } 
    return false;
  }
  
  private boolean onChangeItemState(ObservableBoolean ItemState, int fieldId) {
    // Only field id 0 marks a change; any other id returns false and causes no rebind.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x1 lies only in mask 0x1b, so a premium change recomputes just the icon and info
          // visibilities.
          this.mDirtyFlags |= 0x1L;
        } 
        return true;
    } 
    return false;
  }
  
  private boolean onChangeCardItem(AccountViewModel CardItem, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        } 
        return true;
    } 
    return false;
  }
  
  private boolean onChangeCardLabels(ObservableMap<Integer, String> CardLabels, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x4 lies only in mask 0x1e, so a label change recomputes just the footer visibility.
          this.mDirtyFlags |= 0x4L;
        } 
        return true;
    } 
    return false;
  }
  
  // Dirty bits: 0x1 premium state, 0x2 card item, 0x4 item labels, 0x8 card info, 0x10 first bind.
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Snapshot and clear happen under the lock, so a change marked during binding sets fresh
      // bits and starts another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    boolean cardCheckable = false;
    String caption = null;
    String backgroundImageUrl = null;
    String coverImageUrl = null;
    int numItems = 0;
    String footer = null;
    AccountViewModel cardItem = this.cardItem;
    int primaryColor = 0;
    String avatarImageUrl = null;
    boolean cardInfoHasPendingAction = false;
    int secondaryColor = 0;
    boolean cardInfoIsDisabled = false;
    CardItemSpec cardInfo = this.cardInfo;
    String title;
    // From here the local copy also collects higher bits that record which way each condition
    // went: 0x400/0x200 locked or not, 0x1000/0x800 pending action or not, 0x4000/0x2000 disabled
    // or not. They gate later steps and are never stored back into mDirtyFlags.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x1bL) != 0L) {
        // With no card info, the locked and pending-action flags stay false.
        if (cardInfo != null) {
          cardCheckable = cardInfo.isLocked();
          cardInfoHasPendingAction = cardInfo.hasPendingAction();
        } 
        if ((dirtyFlags & 0x1bL) != 0L) {
          if (cardCheckable) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          } 
        } 
        if ((dirtyFlags & 0x1bL) != 0L) {
          if (cardInfoHasPendingAction) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          } 
        } 
      } 
      if ((dirtyFlags & 0x18L) != 0L) {
        if (cardInfo != null) {
          caption = cardInfo.getDescription();
          // As read here, getTitle feeds backgroundImage, getSubtitle coverImage, getImageUrl
          // avatarImage and getDescription the caption view.
          backgroundImageUrl = cardInfo.getTitle();
          coverImageUrl = cardInfo.getSubtitle();
          numItems = cardInfo.getCount();
          footer = cardInfo.getFooter();
          primaryColor = cardInfo.getPrimaryColor();
          avatarImageUrl = cardInfo.getImageUrl();
          secondaryColor = cardInfo.getSecondaryColor();
        } 
        // The title view shows the item_count string formatted with the count; with null card info
        // the count stays 0.
        title = this.title.getResources().getString(R.string.item_count, Integer.valueOf(numItems));
      } else {
        title = null;
        caption = null;
        backgroundImageUrl = null;
        coverImageUrl = null;
        footer = null;
        primaryColor = 0;
        avatarImageUrl = null;
        secondaryColor = 0;
      } 
      if ((dirtyFlags & 0x1eL) != 0L) {
        if (cardInfo != null) {
          cardInfoIsDisabled = cardInfo.isDisabled();
        } else {
          cardInfoIsDisabled = false;
        } 
        if ((dirtyFlags & 0x1eL) != 0L) {
          if (cardInfoIsDisabled) {
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x2000L;
          } 
        } 
      } 
    } else {
      primaryColor = 0;
      coverImageUrl = null;
      backgroundImageUrl = null;
      caption = null;
      cardCheckable = false;
      avatarImageUrl = null;
      title = null;
      footer = null;
      cardInfoHasPendingAction = false;
      secondaryColor = 0;
    } 
    boolean premium;
    ObservableBoolean premiumState;
    // Premium is read, and observed in slot 0, only for a card with a pending action (0x1000);
    // otherwise premium stays false at this step.
    if ((dirtyFlags & 0x1000L) != 0L) {
      if (cardItem != null) {
        premiumState = cardItem.premium;
      } else {
        premiumState = null;
      } 
      updateRegistration(0, premiumState);
      if (premiumState != null) {
        premium = premiumState.get();
      } else {
        premium = false;
      } 
    } else {
      premiumState = null;
      premium = false;
    } 
    int cardNotCheckable;
    // For disabled cards only (0x4000), cardNotCheckable becomes 1 when the card is not locked.
    if ((dirtyFlags & 0x4000L) != 0L) {
      if (cardInfo != null) {
        cardCheckable = cardInfo.isLocked();
      } 
      if ((dirtyFlags & 0x1bL) != 0L) {
        if (cardCheckable) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        } 
      } 
      cardNotCheckable = !cardCheckable ? 1 : 0;
    } else {
      cardNotCheckable = 0;
    } 
    int iconVisibility;
    if ((dirtyFlags & 0x1bL) != 0L) {
      boolean showIcon;
      // The icon shows only when a pending action and premium are both true; 0 and 8 are
      // View.VISIBLE and View.GONE.
      if (cardInfoHasPendingAction) {
        showIcon = premium;
      } else {
        showIcon = false;
      } 
      if ((dirtyFlags & 0x1bL) != 0L) {
        if (showIcon) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        } 
      } 
      iconVisibility = showIcon ? 0 : 8;
    } else {
      iconVisibility = 0;
    } 
    if ((dirtyFlags & 0x1eL) != 0L) {
      // Enabled cards are forced to 0, so cardNotCheckable ends up 1 only for disabled, unlocked
      // cards; that case sets 0x100.
      if (!cardInfoIsDisabled) {
        cardNotCheckable = 0;
      } 
      if ((dirtyFlags & 0x1eL) != 0L) {
        if (cardNotCheckable != 0) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        } 
      } 
    } else {
      cardNotCheckable = 0;
    } 
    int notPremium;
    // Locked cards read premium again. If it is null, the test uses !premium, and premium is false
    // when nothing was read, so notPremium becomes 1.
    if ((dirtyFlags & 0x400L) != 0L) {
      if (cardItem != null) {
        premiumState = cardItem.premium;
      } 
      updateRegistration(0, premiumState);
      if (premiumState != null ? !premiumState.get() : !premium) {
        notPremium = 1;
      } else {
        notPremium = 0;
      } 
    } else {
      notPremium = 0;
    } 
    boolean cardInfoIsChecked;
    if ((dirtyFlags & 0x100L) != 0L) {
      if (cardInfo != null) {
        cardInfoIsChecked = cardInfo.isChecked();
      } else {
        cardInfoIsChecked = false;
      } 
      if ((dirtyFlags & 0x100L) != 0L) {
        if (cardInfoIsChecked) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        } 
      } 
    } else {
      cardInfoIsChecked = false;
    } 
    int infoVisibility;
    if ((dirtyFlags & 0x1bL) != 0L) {
      // The info panel shows only for locked, non-premium cards. For example, locked true and
      // premium false give notPremium 1 and visibility 0, while an unlocked card always gets 8.
      if (!cardCheckable) {
        notPremium = 0;
      } 
      if ((dirtyFlags & 0x1bL) != 0L) {
        if (notPremium != 0) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        } 
      } 
      infoVisibility = notPremium != 0 ? 0 : 8;
    } else {
      infoVisibility = 0;
    } 
    boolean showFooter;
    // Reached only for disabled, unlocked, unchecked cards (0x20). The footer shows when the card
    // type equals the itemsById entry for the card's item id; a null id is looked up as 0, and the
    // map is observed in slot 2.
    if ((dirtyFlags & 0x20L) != 0L) {
      Integer cardInfoItemId;
      String cardInfoType;
      if (cardInfo != null) {
        cardInfoItemId = cardInfo.getItemId();
        cardInfoType = cardInfo.getType();
      } else {
        cardInfoType = null;
        cardInfoItemId = null;
      } 
      int cardInfoItemKeyItemId = DynamicUtil.safeUnbox(cardInfoItemId);
      ObservableMap<Integer, String> itemsById;
      if (cardItem != null) {
        itemsById = cardItem.itemsById;
      } else {
        itemsById = null;
      } 
      updateRegistration(2, itemsById);
      String itemLabel = (itemsById != null) ? itemsById.get(Integer.valueOf(cardInfoItemKeyItemId)) : null;
      if (cardInfoType != null) {
        showFooter = cardInfoType.equals(itemLabel);
      } else {
        showFooter = false;
      } 
    } else {
      showFooter = false;
    } 
    if ((dirtyFlags & 0x100L) != 0L) {
      // A checked card shows the footer regardless of labels; when 0x100 is unset, the footer
      // stays hidden.
      if (cardInfoIsChecked) {
        showFooter = true;
      } 
    } else {
      showFooter = false;
    } 
    int footerVisibility;
    if ((dirtyFlags & 0x1eL) != 0L) {
      // Example: disabled true, locked false, checked false, type "A", itemsById {5: "A"} and item
      // id 5 give showFooter true and View.VISIBLE. Any enabled or locked card gets View.GONE.
      if (cardNotCheckable == 0) {
        showFooter = false;
      } 
      if ((dirtyFlags & 0x1eL) != 0L) {
        if (showFooter) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        } 
      } 
      footerVisibility = showFooter ? View.VISIBLE : View.GONE;
    } else {
      footerVisibility = 0;
    } 
    if ((dirtyFlags & 0x18L) != 0L) {
      TextViewBindingAdapter.setText(this.title, title);
      // The TextBindings adapters receive the whole card info, including null.
      TextBindings.bindInvisible(this.title, cardInfo);
      this.coverImage.setImageURI(coverImageUrl);
      this.avatarImage.setImageURI(avatarImageUrl);
      TextBindings.bindText(this.summary, cardInfo);
      ViewBindingAdapter.setBackground(this.actionContainer, Converters.convertColorToDrawable(primaryColor));
      TextViewBindingAdapter.setText(this.label, footer);
      TextBindings.bindTopPadding(this.label, cardInfo);
      ViewBindingAdapter.setBackground(this.infoContainer, Converters.convertColorToDrawable(secondaryColor));
      this.backgroundImage.setImageURI(backgroundImageUrl);
      TextViewBindingAdapter.setText(this.caption, caption);
      TextBindings.bindCapsStyle(this.caption, cardInfo);
    } 
    if ((dirtyFlags & 0x1eL) != 0L)
      this.footerContainer.setVisibility(footerVisibility); 
    if ((dirtyFlags & 0x1bL) != 0L) {
      this.infoContainer.setVisibility(infoVisibility);
      this.icon.setVisibility(iconVisibility);
    } 
    // The background image is made half transparent only on the first bind after invalidateAll,
    // and only on API 11 or higher.
    if ((dirtyFlags & 0x10L) != 0L && getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB)
      this.backgroundImage.setAlpha(0.5F); 
  }
  
  public static ContentCardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static ContentCardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.content_card_view, root, attachToRoot, bindingComponent);
  }
  
  public static ContentCardViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // Builds a binding only for a view carrying this layout's tag, so the constructor's index
    // casts match; any other tag throws.
    if (!"layout/content_card_view_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new ContentCardViewBinding(bindingComponent, view);
  }
}
