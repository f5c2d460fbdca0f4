package unnamed

/** The lessons plugin's messenger status service over the notification status repository. */
typealias MessengerStatusService = LessonsViewModel
