package unnamed

/** How a tab shows its notification badge; the server names a mode in lowercase. */
enum class BadgeDisplayMode {
    BUBBLE_ONLY,
    BUBBLE_WITH_COUNT,
}
