package unnamed

import androidx.annotation.StringRes

/** A string resource of the app, read through the application's context. */
fun resourceString(@StringRes id: Int): String = getStringRes(id)
