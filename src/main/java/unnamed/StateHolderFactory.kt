package unnamed

/** Creates the account settings screen's state, every value at its default. */
class StateHolderFactory : () -> AccountSettingsState {
    override fun invoke(): AccountSettingsState = AccountSettingsState()
}
