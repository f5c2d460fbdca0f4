package unnamed

/** Creates the profile widget screen's state (RefreshViewModel.viewState), every value at its default. */
class ProfileWidgetStateInitializer : () -> ProfileWidgetState {
    override fun invoke(): ProfileWidgetState = ProfileWidgetState()
}
