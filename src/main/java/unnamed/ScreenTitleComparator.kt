package unnamed

/** Orders the portal debug menu's "Screens" links by their titles (DebugMenuFactory). */
class ScreenTitleComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as DebugMenuButton).title, (b as DebugMenuButton).title)
}
