package unnamed

/** The countdown state under the name the quote exit dialog config and the reservation renderers use. */
typealias ContentStyle = TimerState
