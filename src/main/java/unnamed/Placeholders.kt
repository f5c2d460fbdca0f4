/*
 * Holds one shared ObjectStore built with argument 0, exposed to Java as a static field.
 */
package unnamed

object Placeholders {
    @JvmField
    val placeholder: ObjectStore<Any> = ObjectStore(0)
}
