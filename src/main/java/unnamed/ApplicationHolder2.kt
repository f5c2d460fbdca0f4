/*
 * Every member reads ApplicationHolder.application and so shares its state: null until an
 * application exists, and the first read after that may initialize the holder.
 */
package unnamed

import android.app.Application

/**
 * Another name for [ApplicationHolder]'s application, for the callers that use this one.
 */
object ApplicationHolder2 {
    /**
     * Renamed on the JVM so that this getter does not clash with getApplication().
     */
    val application: Application?
        @JvmName("applicationOrNull") get() = ApplicationHolder.application

    val context: Application? get() = application

    val instance: Application? get() = application

    val appHolder: Application? get() = application

    fun application(): Application? = application

    @JvmStatic
    fun getApplication(): Application? = application

    fun currentApplication(): Application? = application

    fun context(): Application? = application

    fun requireContext(): Application = requireNotNull(application)
}
