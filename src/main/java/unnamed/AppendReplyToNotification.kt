package unnamed

import android.content.Context

/**
 * The named-argument form the craftsmen reply receiver calls: appends [replyText], sent by
 * [firstName], to the active notification [notificationId] (NotificationReplies' Context extension;
 * its own file, so the two keep different JVM classes).
 */
fun appendReplyToNotification(context: Context, replyText: CharSequence, firstName: String, notificationId: Int) =
    context.appendReplyToNotification(replyText, firstName, notificationId)
