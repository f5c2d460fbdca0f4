package unnamed

import android.view.View

/**
 * Animation values default to 0; popUpTo and sharedElements default to null, and both flags
 * default to false.
 */
data class NavOptions(
    val enterAnim: Int = 0,

    val exitAnim: Int = 0,

    val popEnterAnim: Int = 0,

    val popExitAnim: Int = 0,

    val popUpTo: Class<out androidx.fragment.app.Fragment>? = null,

    val isPopUpToInclusive: Boolean = false,

    val shouldLaunchSingleTop: Boolean = false,

    val sharedElements: List<Pair<View, String>>? = null,

    /** Pops the whole back stack before the fragment is shown. */
    val shouldPopAll: Boolean = false
) {
    /** The short form InboxDeepLinkHandler builds (`inclusive = true`: the target replaces itself); popUpTo is left to the caller. */
    constructor(inclusive: Boolean) : this(isPopUpToInclusive = inclusive)

    /**
     * Produces the same text as the generated data-class toString, in declaration order.
     */
    override fun toString(): String {
        return buildString {
            append("NavOptions(")
            append("enterAnim=$enterAnim, ")
            append("exitAnim=$exitAnim, ")
            append("popEnterAnim=$popEnterAnim, ")
            append("popExitAnim=$popExitAnim, ")
            append("popUpTo=$popUpTo, ")
            append("isPopUpToInclusive=$isPopUpToInclusive, ")
            append("shouldLaunchSingleTop=$shouldLaunchSingleTop, ")
            append("sharedElements=")
            // A null list prints as "null".
            append(sharedElements)
            append(")")
        }
    }

    /** [shouldLaunchSingleTop] under the name the transactions read. */
    val singleTop: Boolean get() = shouldLaunchSingleTop

    companion object {
        /**
         * The options of callers that name the one flag otherwise (launchSingleTop; addToBackStack, isTabRoot,
         * overrideAnimations for the root tabs such as jobs, inbox requests and the prime dashboard, which
         * PrimeRootNavAction opens with shouldLaunchSingleTop): that flag, with the enter and exit animations.
         */
        operator fun invoke(
            enterAnim: Int = 0,
            exitAnim: Int = 0,
            launchSingleTop: Boolean = false,
            addToBackStack: Boolean = false,
            isTabRoot: Boolean = false,
            overrideAnimations: Boolean = false,
            /** The fragment becomes the stack's root: the whole back stack is popped first ([shouldPopAll]). */
            navigateToAsRoot: Boolean = false,
        ): NavOptions = NavOptions(
            enterAnim = enterAnim,
            exitAnim = exitAnim,
            shouldLaunchSingleTop = launchSingleTop || addToBackStack || isTabRoot || overrideAnimations,
            shouldPopAll = navigateToAsRoot,
        )

        /** The enter and exit animations under the names the lessons links give them (LessonsAppLink). */
        operator fun invoke(inAnimationResId: Int, outAnimationResId: Int): NavOptions =
            NavOptions(enterAnim = inAnimationResId, exitAnim = outAnimationResId)
    }
}
