package unnamed

import android.content.ContextWrapper

/**
 * The context that texts are formatted with outside a composition (the quote stats' amount,
 * the attachment limit message): the activity in front ([ActivityTracker]), null while none is
 * (callers fall back to the application).
 */
fun currentContextWrapper(): ContextWrapper? = ActivityTracker.getCurrentActivity()
