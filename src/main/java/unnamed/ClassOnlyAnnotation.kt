package unnamed

/**
 * Marker annotation that may only be placed on classes and is kept at runtime.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClassOnlyAnnotation
