/*
 * Wraps a Throwable together with a handled flag that HANDLED_UPDATER can change atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ExceptionHolder(@JvmField val cause: Throwable, handled: Boolean) {
    @Volatile
    private var `_handled$volatile` = if (handled) 1 else 0

    final override fun toString(): String = "${getSimpleClassName(this)}[$cause]"

    companion object {
        /**
         * The field name string must match the volatile field's name exactly; newUpdater fails at
         * class initialisation if the field is renamed.
         */
        @JvmField
        val HANDLED_UPDATER: AtomicIntegerFieldUpdater<ExceptionHolder> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled\$volatile")
    }
}
