package com.norlador.ui.interview;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * A selectable topic; name and colour are fixed, while description, selected and pinned can
 * change, both flags starting false.
 */
public class Topic {
  public final ObservableField<String> description;
  public final int color;
  public final String name;
  public final ObservableBoolean selected;
  public final ObservableBoolean pinned;

  public Topic(String name, int color, String description) {
    this.name = name;
    this.color = color;
    this.description = new ObservableField<String>(description);
    this.selected = new ObservableBoolean();
    this.pinned = new ObservableBoolean();
  }
}
