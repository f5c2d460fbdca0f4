/*
 * SharedInstances2 holds one StaticLayoutFactory, created on first access to the object and then
 * shared.
 */
package unnamed

internal object SharedInstances2 {
    val sharedInstance = StaticLayoutFactory()
}
