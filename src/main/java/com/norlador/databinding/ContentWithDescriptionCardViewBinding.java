/*
 * Binds a card layout that has an HTML-rendered description to an AccountViewModel and a
 * CardItemSpec, updating only the views whose inputs changed. Setters and observer callbacks OR
 * change bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * snapshots and clears those bits, then derives texts, image URLs and colors from the card info.
 * It also works out two visibilities, the info panel and the footer, from card flags and
 * view-model state. The premium flag and the item-label map are observed, through slots 0 and 2,
 * only once a pass reads them.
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
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.binding.TextBindings;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.common.AutoMaxLinesTextView;
import com.norlador.ui.common.CardItemSpec;
import com.facebook.drawee.view.SimpleDraweeView;

public class ContentWithDescriptionCardViewBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Views with an id but no binding expression; mapBindings places each at the index given here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final SimpleDraweeView avatarImage;
  
  private final SimpleDraweeView backgroundImage;
  
  public final TextView badge;
  
  public final AutoMaxLinesTextView description;
  
  public final View divider;
  
  public final TextView summary;
  
  public final SimpleDraweeView coverImage;
  
  public final TextView title;
  
  private long mDirtyFlags;
  
  private final ConstraintLayout rootLayout;
  
  private final TextView subtitle;
  
  private AccountViewModel cardItem;
  
  private CardItemSpec cardInfo;
  
  private final FrameLayout footerContainer;
  
  private final View iconContainer;
  
  private final LinearLayout infoContainer;
  
  static {
    // Puts the description_bg view at index 12, after the twelve bound views, which is why the
    // array below has 13 entries.
    sViewsWithIds.put(R.id.description_bg, 12);
  }
  
  public ContentWithDescriptionCardViewBinding(DataBindingComponent bindingComponent, View view) {
    // Three observer slots (0 premium flag, 1 view model, 2 item-label map), matching
    // onFieldChange.
    super(bindingComponent, view, 3);
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
    this.title = (TextView)bindings[10];
    this.title.setTag(null);
    // This view is found through its id rather than a binding tag, so its tag is not cleared.
    this.divider = (View)bindings[12];
    this.description = (AutoMaxLinesTextView)bindings[6];
    this.description.setTag(null);
    this.coverImage = (SimpleDraweeView)bindings[2];
    this.coverImage.setTag(null);
    this.avatarImage = (SimpleDraweeView)bindings[1];
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.footerContainer = (FrameLayout)bindings[11];
    this.footerContainer.setTag(null);
    this.subtitle = (TextView)bindings[3];
    this.subtitle.setTag(null);
    this.iconContainer = (View)bindings[4];
    this.iconContainer.setTag(null);
    this.infoContainer = (LinearLayout)bindings[8];
    this.infoContainer.setTag(null);
    this.backgroundImage = (SimpleDraweeView)bindings[9];
    this.backgroundImage.setTag(null);
    this.badge = (TextView)bindings[7];
    this.badge.setTag(null);
    this.summary = (TextView)bindings[5];
    this.summary.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Earlier bits are dropped; 0x10 alone falls inside every mask in executeBindings and forces
      // a full bind.
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 17 and 19 select the two variables; any other id returns false without changing state.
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
    // Slot 1 routes view-model property changes to onChangeCardItem.
    updateRegistration(1, CardItem);
    this.cardItem = CardItem;
    synchronized (this) {
      // 0x2 reruns the info (0x1b) and footer (0x1e) groups, not the text group (0x18).
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  
  public void setCardInfo(CardItemSpec CardInfo) {
    this.cardInfo = CardInfo;
    synchronized (this) {
      // 0x8 is in every mask; card info itself is not observed, so its edits need another
      // setCardInfo call.
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(19);
    super.requestRebind();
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
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x1 lies only in mask 0x1b, so a premium change recomputes just the info panel
          // visibility.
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
      // Snapshot and clear happen together under the lock, so changes marked during binding start
      // a new pass.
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
    int secondaryColor = 0;
    CardItemSpec cardInfo = this.cardInfo;
    String title;
    Spanned footerText;
    boolean cardInfoIsDisabled;
    // Higher bits ORed into the local copy record branch outcomes: 0x400/0x200 locked or not,
    // 0x1000/0x800 disabled or not, 0x100/0x80 disabled and unlocked or not, 0x40/0x20 checked or
    // not. They never reach mDirtyFlags.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x1bL) != 0L) {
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
      } 
      if ((dirtyFlags & 0x18L) != 0L) {
        if (cardInfo != null) {
          caption = cardInfo.getDescription();
          backgroundImageUrl = cardInfo.getTitle();
          coverImageUrl = cardInfo.getSubtitle();
          numItems = cardInfo.getCount();
          footer = cardInfo.getFooter();
          primaryColor = cardInfo.getPrimaryColor();
          avatarImageUrl = cardInfo.getImageUrl();
          secondaryColor = cardInfo.getSecondaryColor();
        } 
        title = this.title.getResources().getString(R.string.item_count, Integer.valueOf(numItems));
        // The footer string is parsed as HTML, and the resulting Spanned is shown in the
        // description view.
        footerText = Html.fromHtml(footer);
      } else {
        primaryColor = 0;
        title = null;
        avatarImageUrl = null;
        caption = null;
        backgroundImageUrl = null;
        secondaryColor = 0;
        footerText = null;
      } 
      if ((dirtyFlags & 0x1eL) != 0L) {
        if (cardInfo != null) {
          cardInfoIsDisabled = cardInfo.isDisabled();
        } else {
          cardInfoIsDisabled = false;
        } 
        if ((dirtyFlags & 0x1eL) != 0L) {
          if (cardInfoIsDisabled) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          } 
        } 
      } else {
        cardInfoIsDisabled = false;
      } 
    } else {
      caption = null;
      secondaryColor = 0;
      cardCheckable = false;
      coverImageUrl = null;
      cardInfoIsDisabled = false;
      avatarImageUrl = null;
      title = null;
      primaryColor = 0;
      backgroundImageUrl = null;
      footerText = null;
    } 
    int cardNotCheckable;
    // For disabled cards only (0x1000), cardNotCheckable becomes 1 when the card is not locked.
    if ((dirtyFlags & 0x1000L) != 0L) {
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
      if (!cardCheckable) {
        cardNotCheckable = 1;
      } else {
        cardNotCheckable = 0;
      } 
    } else {
      cardNotCheckable = 0;
    } 
    if ((dirtyFlags & 0x1eL) != 0L) {
      // Enabled cards are forced to 0, so only disabled, unlocked cards reach 0x100 and the
      // checked lookup.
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
    // Locked cards only: premium is observed in slot 0, and a missing view model or premium field
    // counts as not premium.
    if ((dirtyFlags & 0x400L) != 0L) {
      ObservableBoolean premium;
      if (cardItem != null) {
        premium = cardItem.premium;
      } else {
        premium = null;
      } 
      updateRegistration(0, premium);
      if (premium != null ? !premium.get() : true) {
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
      // premium false give notPremium 1 and visibility 0 (VISIBLE), while an unlocked card always
      // gets 8 (GONE).
      if (!cardCheckable) {
        notPremium = 0;
      } 
      if ((dirtyFlags & 0x1bL) != 0L) {
        if (notPremium != 0) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        } 
      } 
      infoVisibility = notPremium != 0 ? 0 : 8;
    } else {
      infoVisibility = 0;
    } 
    boolean showFooter;
    // For disabled, unlocked, unchecked cards, the footer shows when the card type equals the
    // itemsById entry for its item id; a null id is looked up as 0.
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
      // A checked card shows the footer outright; without 0x100, the footer stays hidden.
      if (cardInfoIsChecked) {
        showFooter = true;
      } 
    } else {
      showFooter = false;
    } 
    int footerVisibility;
    if ((dirtyFlags & 0x1eL) != 0L) {
      // Example: disabled, unlocked, unchecked, type "A", itemsById {7: "A"} and item id 7 give
      // View.VISIBLE. Any enabled or locked card gets View.GONE.
      if (cardNotCheckable == 0) {
        showFooter = false;
      } 
      if ((dirtyFlags & 0x1eL) != 0L) {
        if (showFooter) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        } 
      } 
      footerVisibility = showFooter ? View.VISIBLE : View.GONE;
    } else {
      footerVisibility = 0;
    } 
    // Text, image and color writes run only for new card info or the first bind; primaryColor
    // colors both the badge text and the icon container background.
    if ((dirtyFlags & 0x18L) != 0L) {
      TextViewBindingAdapter.setText(this.title, title);
      TextViewBindingAdapter.setText(this.description, footerText);
      this.coverImage.setImageURI(coverImageUrl);
      this.avatarImage.setImageURI(avatarImageUrl);
      TextBindings.bindText(this.subtitle, cardInfo);
      ViewBindingAdapter.setBackground(this.iconContainer, Converters.convertColorToDrawable(primaryColor));
      ViewBindingAdapter.setBackground(this.infoContainer, Converters.convertColorToDrawable(secondaryColor));
      this.backgroundImage.setImageURI(backgroundImageUrl);
      this.badge.setTextColor(primaryColor);
      TextViewBindingAdapter.setText(this.summary, caption);
    } 
    if ((dirtyFlags & 0x1eL) != 0L)
      this.footerContainer.setVisibility(footerVisibility); 
    if ((dirtyFlags & 0x1bL) != 0L)
      this.infoContainer.setVisibility(infoVisibility); 
    // The half-transparent background is applied only on the first bind after invalidateAll, and
    // only on API 11 or higher.
    if ((dirtyFlags & 0x10L) != 0L && getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB)
      this.backgroundImage.setAlpha(0.5F); 
  }
  
  public static ContentWithDescriptionCardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static ContentWithDescriptionCardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.content_with_description_card_view, root, attachToRoot, bindingComponent);
  }
  
  public static ContentWithDescriptionCardViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // Builds a binding only for a view tagged with this layout's marker, so the constructor's
    // casts match; any other tag throws.
    if (!"layout/content_with_description_card_view_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new ContentWithDescriptionCardViewBinding(bindingComponent, view);
  }
}
