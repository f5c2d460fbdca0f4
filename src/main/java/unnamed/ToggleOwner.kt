package unnamed

/** Owner of a toggle (ToggleCallbackLambda): whether it is enabled, and the toggle action. */
interface ToggleOwner {
    val isEnabled: Boolean

    fun onToggle()
}
