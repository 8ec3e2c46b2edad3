/*
 * Text view that toggles a checked state on click and restyles itself to match, with an unchecked
 * and a checked colour each for background, border and text. The background is a three-layer
 * drawable: tinted fill, tinted border and a press layer. The press layer is a ripple on Lollipop
 * and later and a tinted pressed drawable before that. On Lollipop and later, fill and border
 * colours animate through two value animators that run forward when checking and in reverse when
 * unchecking; older versions switch tints at once. Only performClick notifies the
 * OnCheckedChangeListener, and the checked state and all six colours are kept in saved instance
 * state.
 */
package com.norlador.ui.common;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.widget.Checkable;

import com.norlador.R;
import com.norlador.resources.Styleable;

/**
 * A Button that keeps and toggles checked state
 */
public class CheckButton extends AppCompatTextView implements Checkable {
  private OnCheckedChangeListener onCheckedChangeListener;
  /**
   * Current state, first read from android:checked in the constructor and defaulting to false.
   */
  boolean checked;
  Drawable backgroundDrawable;
  Drawable pressedDrawable;
  Drawable borderDrawable;
  /**
   * Set only on Lollipop and later, while pressedDrawable and the two animators follow the same
   * split. Every use is guarded by supportsRipple, so a null one is never touched.
   */
  RippleDrawable rippleDrawable;
  ValueAnimator backgroundAnimator;
  ValueAnimator borderAnimator;
  /**
   * True while the listener runs, so a user change made from inside the callback does not notify
   * again.
   */
  private boolean notifying;
  int backgroundColor;
  int checkedBackgroundColor;
  int textColor;
  int checkedTextColor;
  int borderColor;
  int checkedBorderColor;

  public CheckButton(Context context) {
    this(context, null);
  }

  public CheckButton(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.checkButton);
  }

  public CheckButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Defaults are opaque black for the fill and text colours and 0, fully transparent, for both
    // border colours.
    TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CheckButton, defStyleAttr, 0);
    checked = a.getBoolean(R.styleable.CheckButton_android_checked, false);
    backgroundColor = a.getColor(R.styleable.CheckButton_cbBackgroundColor, 0xFF000000);
    checkedBackgroundColor = a.getColor(R.styleable.CheckButton_cbCheckedBackgroundColor, 0xFF000000);
    textColor = a.getColor(R.styleable.CheckButton_android_textColor, 0xFF000000);
    checkedTextColor = a.getColor(R.styleable.CheckButton_cbCheckedTextColor, 0xFF000000);
    borderColor = a.getColor(R.styleable.CheckButton_cbBorderColor, 0);
    checkedBorderColor = a.getColor(R.styleable.CheckButton_cbCheckedBorderColor, 0);
    a.recycle();

    backgroundDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.check_button_background));
    borderDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.check_button_border));
    Drawable[] drawables;
    if (supportsRipple()) {
      rippleDrawable = (RippleDrawable) AppCompatResources.getDrawable(context, R.drawable.check_button_ripple);
      drawables = new Drawable[]{backgroundDrawable, borderDrawable, rippleDrawable};
    } else {
      pressedDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.check_button_background_pressed));
      drawables = new Drawable[]{backgroundDrawable, borderDrawable, pressedDrawable};
    }
    // Padding is captured before setBackground and reapplied after it, because setting a
    // background drawable can replace the view's padding with the drawable's own.
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int paddingRight = getPaddingRight();
    int paddingBottom = getPaddingBottom();
    setBackground(new LayerDrawable(drawables));
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    // The animator end values come from the colours just read. refreshColors then applies the
    // tints for the initial state without animating.
    setupAnimators();
    refreshColors();
  }

  private void setupAnimators() {
    if (supportsRipple()) {
      // Runs from the unchecked to the checked fill colour over 300 ms, evaluated through
      // ColorEvaluator; applyChecked plays it forward or in reverse.
      backgroundAnimator = ValueAnimator.ofObject(ColorEvaluator.getInstance(), backgroundColor, checkedBackgroundColor);
      backgroundAnimator.setDuration(300);
      backgroundAnimator.addUpdateListener(animator -> updateBackground(animator));
      backgroundAnimator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onAnimationEnd(Animator animation) {
          // The ripple colour is switched only after the fill animation ends, to the fill colour
          // of the opposite state: an unchecked button shows the checked fill as its ripple, and
          // the reverse.
          rippleDrawable.setColor(ColorStateList.valueOf(checked ? backgroundColor : checkedBackgroundColor));
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
      });
      borderAnimator = ValueAnimator.ofObject(ColorEvaluator.getInstance(), borderColor, checkedBorderColor);
      borderAnimator.setDuration(300);
      borderAnimator.addUpdateListener(animator -> updateBorder(animator));
    }
  }

  void updateBackground(ValueAnimator animator) {
    DrawableCompat.setTint(backgroundDrawable, (int) animator.getAnimatedValue());
  }

  void updateBorder(ValueAnimator animator) {
    DrawableCompat.setTint(borderDrawable, (int) animator.getAnimatedValue());
  }

  private void updateBackgroundAnimator() {
    if (supportsRipple()) {
      // Keeps the animator's endpoints in step with the colour fields after a setter or a restore;
      // without it the next toggle would animate to stale colours.
      backgroundAnimator.setObjectValues(backgroundColor, checkedBackgroundColor);
    }
  }

  private void updateBorderAnimator() {
    if (supportsRipple()) {
      borderAnimator.setObjectValues(borderColor, checkedBorderColor);
    }
  }

  /**
   * Applies every tint for the current state at once, without animation. The press layer always
   * gets the other state's fill colour.
   */
  private void refreshColors() {
    DrawableCompat.setTint(backgroundDrawable, checked ? checkedBackgroundColor : backgroundColor);
    DrawableCompat.setTint(borderDrawable, checked ? checkedBorderColor : borderColor);
    if (supportsRipple()) {
      rippleDrawable.setColor(ColorStateList.valueOf(checked ? backgroundColor : checkedBackgroundColor));
    } else {
      DrawableCompat.setTint(pressedDrawable, checked ? backgroundColor : checkedBackgroundColor);
    }
    // super.setTextColor is used because this class's override stores its argument as the
    // unchecked text colour.
    super.setTextColor(checked ? checkedTextColor : textColor);
  }

  @Override
  public void setChecked(boolean checked) {
    // Programmatic changes, including toggle, animate like clicks but never notify the listener.
    applyChecked(checked, false);
  }

  private void applyChecked(boolean checked, boolean fromUser) {
    // An unchanged value is a no-op: no animation restarts and no notification is sent.
    if (this.checked != checked) {
      this.checked = checked;
      if (supportsRipple()) {
        if (checked) {
          // Both animators share the 300 ms duration, so fill and border fade together; reverse
          // runs from the checked colours back to the unchecked ones.
          backgroundAnimator.start();
          borderAnimator.start();
        } else {
          backgroundAnimator.reverse();
          borderAnimator.reverse();
        }
      } else {
        DrawableCompat.setTint(backgroundDrawable, checked ? checkedBackgroundColor : backgroundColor);
        DrawableCompat.setTint(pressedDrawable, checked ? backgroundColor : checkedBackgroundColor);
        DrawableCompat.setTint(borderDrawable, checked ? checkedBorderColor : borderColor);
      }
      super.setTextColor(checked ? checkedTextColor : textColor);

      // Only performClick passes fromUser as true, so setChecked and toggle never reach the
      // listener.
      if (!notifying && fromUser) {
        notifying = true;
        if (onCheckedChangeListener != null) {
          onCheckedChangeListener.onCheckedChanged(this, this.checked);
        }
        notifying = false;
      }
    }
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  @Override
  public boolean performClick() {
    // The state flips before super.performClick, so an OnClickListener already sees the new state.
    applyChecked(!checked, true);
    boolean handled = super.performClick();
    // When no click listener handled the click, the view plays the click sound itself.
    if (!handled) {
      playSoundEffect(SoundEffectConstants.CLICK);
    }
    return handled;
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
    this.onCheckedChangeListener = onCheckedChangeListener;
  }

  public OnCheckedChangeListener getOnCheckedChangeListener() {
    return onCheckedChangeListener;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public void setBackgroundColor(int backgroundColor) {
    // Overrides View.setBackgroundColor to store the unchecked fill colour instead of replacing
    // the layered background.
    this.backgroundColor = backgroundColor;
    updateBackgroundAnimator();
    refreshColors();
  }

  public int getCheckedBackgroundColor() {
    return checkedBackgroundColor;
  }

  public void setCheckedBackgroundColor(int checkedBackgroundColor) {
    this.checkedBackgroundColor = checkedBackgroundColor;
    updateBackgroundAnimator();
    refreshColors();
  }

  public int getTextColor() {
    return textColor;
  }

  @Override
  public void setTextColor(int textColor) {
    // Sets the unchecked text colour; the visible colour changes only while the button is
    // unchecked, through refreshColors.
    this.textColor = textColor;
    refreshColors();
  }

  public int getCheckedTextColor() {
    return checkedTextColor;
  }

  public void setCheckedTextColor(int checkedTextColor) {
    this.checkedTextColor = checkedTextColor;
    refreshColors();
  }

  public int getBorderColor() {
    return borderColor;
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
    updateBorderAnimator();
    refreshColors();
  }

  public int getCheckedBorderColor() {
    return checkedBorderColor;
  }

  public void setCheckedBorderColor(int checkedBorderColor) {
    this.checkedBorderColor = checkedBorderColor;
    updateBorderAnimator();
    refreshColors();
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable parcelable = super.onSaveInstanceState();
    SavedState savedState = new SavedState(parcelable);

    // Stores the checked flag and all six colours, so colours changed at runtime survive
    // recreation as well as those from XML.
    savedState.checked = checked;
    savedState.backgroundColor = backgroundColor;
    savedState.checkedBackgroundColor = checkedBackgroundColor;
    savedState.textColor = textColor;
    savedState.checkedTextColor = checkedTextColor;
    savedState.borderColor = borderColor;
    savedState.checkedBorderColor = checkedBorderColor;

    return savedState;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());

    checked = savedState.checked;
    backgroundColor = savedState.backgroundColor;
    checkedBackgroundColor = savedState.checkedBackgroundColor;
    textColor = savedState.textColor;
    checkedTextColor = savedState.checkedTextColor;
    borderColor = savedState.borderColor;
    checkedBorderColor = savedState.checkedBorderColor;

    // Animator endpoints are updated before the tints so that a later toggle animates between the
    // restored colours; restoring itself does not animate.
    updateBackgroundAnimator();
    updateBorderAnimator();
    refreshColors();
  }

  private static boolean supportsRipple() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  public interface OnCheckedChangeListener {
    void onCheckedChanged(CheckButton checkButton, boolean checked);
  }

  /**
   * Parcel layout is the boxed checked flag written by writeValue, then six ints in a fixed order;
   * the Parcel constructor must read them in exactly that order.
   */
  static class SavedState extends BaseSavedState {
    boolean checked;
    int backgroundColor;
    int checkedBackgroundColor;
    int textColor;
    int checkedTextColor;
    int borderColor;
    int checkedBorderColor;

    SavedState(Parcelable superState) {
      super(superState);
    }

    SavedState(Parcel in) {
      super(in);
      // readValue returns the Boolean boxed by writeValue, which is unboxed here.
      checked = (boolean) in.readValue(null);
      backgroundColor = in.readInt();
      checkedBackgroundColor = in.readInt();
      textColor = in.readInt();
      checkedTextColor = in.readInt();
      borderColor = in.readInt();
      checkedBorderColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeValue(checked);
      dest.writeInt(backgroundColor);
      dest.writeInt(checkedBackgroundColor);
      dest.writeInt(textColor);
      dest.writeInt(checkedTextColor);
      dest.writeInt(borderColor);
      dest.writeInt(checkedBorderColor);
    }

    @Override
    public String toString() {
      return "CheckButton.SavedState{" +
          Integer.toHexString(System.identityHashCode(this)) +
          " checked=" + checked +
          " backgroundColor=" + Integer.toHexString(backgroundColor) +
          " checkedBackgroundColor=" + Integer.toHexString(checkedBackgroundColor) +
          " textColor=" + Integer.toHexString(textColor) +
          " checkedTextColor=" + Integer.toHexString(checkedTextColor) +
          " borderColor=" + Integer.toHexString(borderColor) +
          " checkedBorderColor=" + Integer.toHexString(checkedBorderColor) +
          "}";
    }

    public static final Creator<SavedState> CREATOR
        = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel);
      }

      @Override
      public SavedState[] newArray(int i) {
        return new SavedState[i];
      }
    };
  }
}
