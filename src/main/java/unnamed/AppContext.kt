package unnamed

import android.content.Context

/** The application context, or null before the application is known. */
val appContext: Context?
    get() = ApplicationHolder.application?.applicationContext
