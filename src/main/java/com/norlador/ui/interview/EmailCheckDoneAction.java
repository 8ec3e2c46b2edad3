package com.norlador.ui.interview;

/**
 * Forwards to SignUpViewModel.onEmailCheckDone, which sets emailChecking to true.
 */
final class EmailCheckDoneAction implements f.c.a_2 {
    private final SignUpViewModel viewModel;

    private EmailCheckDoneAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static f.c.a_2 create(SignUpViewModel viewModel) {
        return new EmailCheckDoneAction(viewModel);
    }

    @Override
    public void a() {
        viewModel.onEmailCheckDone();
    }
}
