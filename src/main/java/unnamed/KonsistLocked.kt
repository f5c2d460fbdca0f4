package unnamed

/** Marks a class that the source-level architecture checks (Konsist) keep from changing shape. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class KonsistLocked
