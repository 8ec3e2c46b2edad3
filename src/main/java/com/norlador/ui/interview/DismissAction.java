package com.norlador.ui.interview;

/**
 * Forwards a() to the view model so it runs its login-done step.
 */
final class DismissAction implements f.c.a_2 {
  private final SignUpViewModel viewModel;

  private DismissAction(SignUpViewModel viewModel) {

    this.viewModel = viewModel;
  }

  public static f.c.a_2 create(SignUpViewModel viewModel) {
    return new DismissAction(viewModel);
  }

  @Override
  public void a() {
    viewModel.onFacebookLoginDone();
  }
}
