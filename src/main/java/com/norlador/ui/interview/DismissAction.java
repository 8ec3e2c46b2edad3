package com.norlador.ui.interview;

import rx.functions.Action0;

/**
 * Forwards call() to the view model so it runs its login-start step.
 */
final class DismissAction implements Action0 {
  private final SignUpViewModel viewModel;

  private DismissAction(SignUpViewModel viewModel) {

    this.viewModel = viewModel;
  }

  public static Action0 create(SignUpViewModel viewModel) {
    return new DismissAction(viewModel);
  }

  @Override
  public void call() {
    viewModel.onFacebookLoginStarted();
  }
}
