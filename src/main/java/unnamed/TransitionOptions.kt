package unnamed

/**
 * The [NavOptions] of a fragment transition as the link handlers build them: the four animations,
 * and launchSingleTopNewBackStack as its single-top flag.
 */
fun TransitionOptions(
    enterAnim: Int = 0,
    exitAnim: Int = 0,
    popEnterAnim: Int = 0,
    popExitAnim: Int = 0,
    launchSingleTopNewBackStack: Boolean = false,
): NavOptions = NavOptions(
    enterAnim = enterAnim,
    exitAnim = exitAnim,
    popEnterAnim = popEnterAnim,
    popExitAnim = popExitAnim,
    shouldLaunchSingleTop = launchSingleTopNewBackStack,
)
