package unnamed

import java.util.Locale

/**
 * A navigation stack of the app: each bottom tab (and the welcome and default stacks) keeps its own
 * fragment back stack, and the portal serves each stack under [path].
 */
enum class StackType {
    DEFAULT,
    JOBS,
    CHATS,
    PAYMENT,
    PROFILE,
    WELCOME,
    MORE;

    /** The portal path of the stack: /sp/native/stack/<name>. */
    val path: String get() = "/sp/native/stack/" + name.lowercase(Locale.ROOT)

    /** The stack's URL on the active portal plugin (empty when there is none). */
    val url: String get() = stackUrl(this)

    /**
     * Whether a transaction from this (the current) stack to [targetStack] keeps the fragment stack:
     * the target is this stack (or the default stack) and the requested fragment is already in it.
     */
    fun shouldKeepFragmentStack(targetStack: StackType, isFragmentInStack: Boolean): Boolean =
        isFragmentInStack && (this == targetStack || targetStack == DEFAULT)

    /**
     * Whether this (the target) stack is the default stack and the transaction is not an immediate
     * one ([FragmentTransactionCommand]: the current stack is popped to its top, then the list runs);
     * an immediate transaction to the default stack runs its list unmodified ([TransactionCheck]).
     */
    @Suppress("UNUSED_PARAMETER")
    fun verifyEquality(
        screen: androidx.fragment.app.Fragment?,
        isFinalArrivalTarget: Boolean,
        isPluginArrival: Boolean,
    ): Boolean = this == DEFAULT && !isPluginArrival

    /** The stack the welcome screen links to. */
    object Factory {
        fun create(): StackType = WELCOME
    }

    companion object {
        val jobs: StackType get() = JOBS

        fun default(): StackType = DEFAULT

        /** The stack whose URL is the portal's base. */
        fun baseUrl(): StackType = DEFAULT

        /** The first tab (the inbox), which the app opens when no stack is asked for. */
        fun defaultTab(): StackType = JOBS

        /** The stack that is selected when a transaction targets the default stack while the default stack is current. */
        fun initialStack(): StackType = JOBS

        /** The stack that the bottom navigation shows now; DEFAULT when none is selected. */
        fun current(): StackType {
            val application = requireNotNull(ApplicationHolder.application)
            return (application as CoreServicesProvider).coreServices.bottomNavigationService.isVisible.value ?: DEFAULT
        }
    }
}
