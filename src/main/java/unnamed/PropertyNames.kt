/*
 * Runtime-retained annotation that attaches any number of names to a property, readable by
 * reflection.
 */
package unnamed

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyNames(vararg val names: String)
