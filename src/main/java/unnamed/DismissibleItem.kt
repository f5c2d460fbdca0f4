package unnamed

/**
 * Item that exposes an AccountSettingsState and can be dismissed.
 */
interface DismissibleItem {
    fun getState(): AccountSettingsState
    fun dismiss()

    /** [getState] under the name the account settings screen reads it by (AccountSettingsKt). */
    val initialState: AccountSettingsState get() = getState()
}
