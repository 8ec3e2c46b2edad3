package com.norlador.ui.interview;

import android.databinding.ObservableBoolean;

/**
 * A follow-up choice; checked starts false and is the only part that changes after construction.
 */
public class InterviewAnswer {

  public final String title;
  public final String subtitle;
  public final int id;
  public final ObservableBoolean checked;

  public InterviewAnswer(int id, String title, String subtitle) {

    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    checked = new ObservableBoolean(false);
  }
}
