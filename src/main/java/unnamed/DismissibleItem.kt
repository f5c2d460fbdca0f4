package unnamed

/**
 * Item that exposes an AccountSettingsState and can be dismissed.
 */
interface DismissibleItem {
    fun getState(): AccountSettingsState
    fun dismiss()
}
