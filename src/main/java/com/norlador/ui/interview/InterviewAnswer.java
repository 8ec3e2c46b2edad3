/*
 * Data-binding row model for a follow-up answer, with a fixed id, title and slug plus an
 * observable checked flag that starts false.
 */
package com.norlador.ui.interview;

import android.databinding.ObservableBoolean;

public class InterviewAnswer {

  public final String title;
  public final String slug;
  public final int id;
  public final ObservableBoolean checked;

  public InterviewAnswer(int id, String title, String slug) {

    this.id = id;
    this.title = title;
    this.slug = slug;
    checked = new ObservableBoolean(false);
  }
}
