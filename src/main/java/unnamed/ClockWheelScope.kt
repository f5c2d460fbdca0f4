package unnamed

/** The scope of one page of the time picker's wheel: Compose's PagerScope. */
typealias ClockWheelScope = androidx.compose.foundation.pager.PagerScope
