package unnamed

import android.net.Uri

/** A deeplink the blocker can open (ActivationPoller): a non-blank link with a scheme. */
fun String?.isValidDeeplink(): Boolean = !isNullOrBlank() && Uri.parse(this).scheme != null
