package unnamed

import android.content.Context

/** The application context, or null before the application is known. */
val appContext: Context?
    get() = ApplicationHolder.application?.applicationContext

/** The application context, for code that has no activity at hand (ApplicationHolder's application). */
object AppContext {
    fun get(): Context? = appContext
}
