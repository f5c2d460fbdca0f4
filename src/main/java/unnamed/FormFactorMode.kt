package unnamed

/** Whether a dialog window sets FLAG_SECURE (Compose's SecureFlagPolicy). */
typealias FormFactorMode = androidx.compose.ui.window.SecureFlagPolicy
