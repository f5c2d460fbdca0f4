package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * Collects the badge counts of the current user and writes each count into its bottom bar item state.
 */
suspend fun CraftsmenPlugin.loadUserData() {
    val ra = bottomNavigationRepository
    val y = pluginServiceProvider.accountService.customerInfo
    // Without customer info, an empty user id is requested.
    val k = y?.userId ?: ""
    val kv = ra.source.getBadgeCounts(k)
    // Each emitted config overwrites the count of every binding, so kinds without a count are
    // reset to zero each time.
    collectFlow(DelegatingFlow(kv)) { a1: BadgeConfig2 ->
        (lazyServices.value as ServicesHolder).bindings.forEach { ia ->
            val d = ia.state
            // Kinds 0, 5 and 6 carry no count.
            val i: Int = when (ia.kind.ordinal) {
                0, 5, 6 -> 0
                1 -> a1.profile
                2 -> a1.jobs
                3 -> a1.chats
                4 -> a1.payment
                else -> throw NoWhenBranchMatchedException()
            }
            d.value = i
        }
    }
}
