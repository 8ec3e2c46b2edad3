package com.norlador.ui.interview;

/**
 * Forwards call() to the view model so it runs its login-start step.
 */
final class DismissAction implements rx.functions.Action0 {
  private final SignUpViewModel viewModel;

  private DismissAction(SignUpViewModel viewModel) {

    this.viewModel = viewModel;
  }

  public static rx.functions.Action0 create(SignUpViewModel viewModel) {
    return new DismissAction(viewModel);
  }

  @Override
  public void call() {
    viewModel.onFacebookLoginStarted();
  }
}
