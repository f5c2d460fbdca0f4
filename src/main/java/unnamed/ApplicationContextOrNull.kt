package unnamed

import android.content.Context

/** The application as a context, or null while none is held yet (ReviewFormContent's fallback when no activity is current). */
fun applicationContextOrNull(): Context? = ApplicationHolder.applicationContext()
