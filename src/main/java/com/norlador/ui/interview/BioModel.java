/*
 * Holds the four bio questions, picked from a question list by slug, and an observable
 * selected-answer index for each that starts at -1, meaning no selection. When a saved
 * InterviewBio is given, each index is restored by matching its stored answer slug against that
 * question's answers.
 */
package com.norlador.ui.interview;

import android.databinding.ObservableInt;

import com.norlador.rest.model.DocumentAnswer;
import com.norlador.rest.model.DocumentBio;
import com.norlador.rest.model.InterviewBio;

import java.util.List;

public class BioModel {

  public final DocumentBio durationQuestion;
  public final DocumentBio ageQuestion;
  public final DocumentBio genderQuestion;
  public final DocumentBio hearAboutUsQuestion;
  public final ObservableInt durationSelection = new ObservableInt(-1);
  public final ObservableInt ageSelection = new ObservableInt(-1);
  public final ObservableInt genderSelection = new ObservableInt(-1);
  public final ObservableInt referralSelection = new ObservableInt(-1);

  BioModel(List<DocumentBio> questions, InterviewBio bio) {
    durationQuestion = findQuestion(questions, "duration-daily-goal");
    ageQuestion = findQuestion(questions, "age");
    genderQuestion = findQuestion(questions, "gender");
    hearAboutUsQuestion = findQuestion(questions, "hear-about-us");
    if (bio != null) {
      durationSelection.set(
          indexOfOption(durationQuestion, bio.getDurationDailyGoal()));
      ageSelection.set(
          indexOfOption(ageQuestion, bio.getAge()));
      genderSelection.set(
          indexOfOption(genderQuestion, bio.getGender()));
      referralSelection.set(
          indexOfOption(hearAboutUsQuestion, bio.getHearAboutUs()));
    }
  }

  /**
   * Linear scan that returns the first question whose slug matches, or null when none does. A
   * question with a null slug never matches.
   */
  private static DocumentBio findQuestion(List<DocumentBio> questions, String slug) {
    for (DocumentBio question : questions) {
      if (slug.equals(question.getSlug())) {
        return question;
      }
    }
    return null;
  }

  /**
   * Returns the position of the first answer whose slug equals answerSlug, e.g. "b" among answers
   * a, b, c gives 1. A null question, null slug, null answer list or no match all yield -1, the
   * same value as no selection.
   */
  private static int indexOfOption(DocumentBio question, String answerSlug) {
    if (question != null && answerSlug != null) {
      List<DocumentAnswer> answers = question.getAnswers();
      if (answers != null) {
        for (int i = 0; i < answers.size(); ++i) {
          if (answerSlug.equals(answers.get(i).getSlug())) {
            return i;
          }
        }
      }
    }
    return -1;
  }
}
