package unnamed

/** The holder of the app's Application, under the name the notification check reads it. */
typealias ApplicationRegistry = ApplicationHolder
