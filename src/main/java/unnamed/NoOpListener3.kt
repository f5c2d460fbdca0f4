/*
 * Listener base whose start, end, cancel and retry callbacks are final and do nothing, so
 * subclasses cannot override them. EMPTY is one shared anonymous instance of it.
 */
package unnamed

abstract class NoOpListener3 : ErrorContext.ImageRequestListener {
    final override fun onStart() {
    }

    final override fun onEnd() {
    }

    final override fun onCancel() {
    }

    final override fun onRetry() {
    }

    internal interface Holder {

        companion object {

            @JvmField
            val INSTANCE: NoOpListener = NoOpListener()

        }

    }

    companion object {

        @JvmField
        val EMPTY = object : NoOpListener3() {}


    }

}
