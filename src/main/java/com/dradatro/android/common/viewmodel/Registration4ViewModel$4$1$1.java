package com.dradatro.android.common.viewmodel;

/**
 * Runs on the UI thread once the server has registered the user: the entered profile becomes the
 * local user's at once (the login then loads the server's copy).
 */
class Registration4ViewModel$4$1$1 implements Runnable {

    Registration4ViewModel$4$1$1(Registration4ViewModel$4$1 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RegistrationViewModel vm = ViewModel.getInstance().getRegistrationViewModel();
        User user = ViewModel.getInstance().getSettingsViewModel().getUserSettings();
        user.email.set(vm.getRegistration1ViewModel().email.get().toString());
        user.gender.set(vm.getRegistration3ViewModel().gender.get() ? "f" : "m");
        user.birthday.set(vm.getRegistration3ViewModel().birthday.get());
        user.countryCode.set(vm.getRegistration3ViewModel().countryCode.get());
        user.weight.set(listener.command.viewModel.weight.get());
        user.height.set(listener.command.viewModel.height.get());
        user.unit.set((byte) (listener.command.viewModel.metric.get() ? 0 : 1));
    }

    final Registration4ViewModel$4$1 listener;
}
