package unnamed

/** The running application ([ApplicationHolder]'s companion: get() and its other readers). */
typealias CurrentApplication = ApplicationHolder

/** The running application, or null before it is created. */
fun currentApplication(): android.app.Application? = ApplicationHolder.application

/** The running application, or null before it is created. */
val currentApplication: android.app.Application? get() = ApplicationHolder.application
