package unnamed

import android.app.Application

/** The application as a context, null until the application is held (ApplicationHolder). */
object ApplicationContextHolder {
    fun get(): Application? = ApplicationHolder.application
}
