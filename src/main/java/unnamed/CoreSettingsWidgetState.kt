package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * By default the add button is shown and no redirect URL is set.
 */
data class CoreSettingsWidgetState(
    val showAddServiceProviderButton: MutableValue<Boolean> = mutableStateOf(true),
    val settingsRedirectUrl: MutableValue<String?> = mutableStateOf(null)
) {
    /**
     * The compiled default-arguments call (ProfileHeaderKt2): [defaultsMask] 2 leaves
     * [settingsRedirectUrl] at its default.
     */
    constructor(showAddServiceProviderButton: MutableValue<Boolean>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(showAddServiceProviderButton)
}
