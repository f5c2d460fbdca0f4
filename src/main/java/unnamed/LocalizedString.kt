package unnamed

import androidx.annotation.StringRes

/** The application's string [id], in the device's language. */
fun localizedString(@StringRes id: Int): String = getStringRes(id)
