package unnamed

import android.app.Application

/** [ApplicationHolder]'s application under the name some callers use. */
object AppHolder {
    val application: Application?
        @JvmName("applicationOrNull") get() = ApplicationHolder.application

    fun application(): Application? = application

    fun getApplication(): Application? = application
}
