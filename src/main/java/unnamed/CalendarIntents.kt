package unnamed

/** The calendar intent factory under the messenger actions' name (CalendarIntentFactory). */
typealias CalendarIntents = CalendarIntentFactory
