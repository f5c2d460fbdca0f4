package unnamed

/**
 * Which of the stored badge counts (BadgeConfig: profile, jobs, chats, payment) a bottom bar tab shows, in the order
 * the craftsmen badge loader (loadUserData) picks them by ordinal: 1 profile, 2 jobs, 3 chats, 4 payment; a tab
 * without a count ([NONE], ordinal 0) is set to 0.
 */
enum class BottomNavigationBadgeKind {
    NONE,
    PROFILE,
    JOBS,
    CHATS,
    PAYMENT;

    companion object {
        /** The count a tab of [stackType] shows; the stacks without a stored count (DEFAULT, WELCOME, MORE) get [NONE]. */
        fun of(stackType: StackType): BottomNavigationBadgeKind = when (stackType) {
            StackType.PROFILE -> PROFILE
            StackType.JOBS -> JOBS
            StackType.CHATS -> CHATS
            StackType.PAYMENT -> PAYMENT
            StackType.DEFAULT, StackType.WELCOME, StackType.MORE -> NONE
        }
    }
}
