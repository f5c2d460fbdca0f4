package unnamed

/**
 * Icons are resource ids; notificationAmount is held in a ValueHolder rather than as a plain Int.
 */
data class BottomNavigationItem(
    val iconActive: Int,
    val iconInactive: Int,
    val label: String,
    val notificationAmount: ValueHolder<Int>,
    val pluginStack: StackType
)
