package unnamed

import android.content.Context

/** The application's context, or null before the application is held. */
fun getAppContext(): Context? = ApplicationHolder.getApplication()
