package unnamed

import android.content.ContextWrapper

/**
 * The application as a context wrapper, for texts formatted outside a composition when no
 * activity is in front ([currentContextWrapper]); null before the application exists.
 */
fun applicationContextWrapper(): ContextWrapper? = ApplicationHolder.application()

/** [applicationContextWrapper] under the name AttachmentLimitValidator falls back to. */
internal fun fallbackContextWrapper(): ContextWrapper? = applicationContextWrapper()
