/*
 * Holds the shared NoOpFloatListener instance, which ignores every value.
 */
package unnamed

object NoOpFloatActions {
    val noOpListener = NoOpFloatListener.instance
}
