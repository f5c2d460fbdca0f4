package unnamed

import android.app.Application

/** The core's view of the process Application, see [ApplicationHolder]. */
object BCorePlugin {
    val currentApplication: Application?
        get() = ApplicationHolder.application

    fun findApplication(): Application? = currentApplication
}
