package unnamed

/** Marks an app data model that carries the developer contact data (the hotline's opening times). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DevContact
