/*
 * A shared subscription whose resume and cancel calls do nothing.
 */
package unnamed

object NoOpCallback3 : EventRegistry.Subscription {
    override fun resume() {}
    override fun cancel() {}
}
