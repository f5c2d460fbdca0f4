package unnamed

/**
 * [NavOptions]' compiled default constructor as the app link handlers call it (PaymentWebVerificationLinkHandler):
 * the animations, pop target and flags; [defaults] is the call's default-argument mask, and the values it marks
 * are already NavOptions' defaults.
 */
fun NavigationAnimations(
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
    popUpTo: Class<out androidx.fragment.app.Fragment>?,
    isPopUpToInclusive: Boolean,
    shouldLaunchSingleTop: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): NavOptions = NavOptions(enterAnim, exitAnim, popEnterAnim, popExitAnim, popUpTo, isPopUpToInclusive, shouldLaunchSingleTop)
