package unnamed

/** The default tab state: the first tab (index 0) selected, as [DefaultConstants2.initialIndex] starts. */
object DefaultTabState {
    val value: Int = 0
}
