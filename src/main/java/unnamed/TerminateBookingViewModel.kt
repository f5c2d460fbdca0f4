package unnamed

/** The messenger view model under the name its quick action collectors give it (selectedItemState, conversation). */
typealias TerminateBookingViewModel = MessengerViewModel2
