package com.norlador.ui.interview;

/**
 * Forwards call() to the view model so it runs its login-start step.
 */
final class FacebookLoginStartAction implements rx.functions.Action0 {
  private final SignUpViewModel viewModel;

  private FacebookLoginStartAction(SignUpViewModel viewModel) {

    this.viewModel = viewModel;
  }

  public static rx.functions.Action0 create(SignUpViewModel viewModel) {
    return new FacebookLoginStartAction(viewModel);
  }

  @Override
  public void call() {
    viewModel.onFacebookLoginStarted();
  }
}
