/*
 * Runs a one-argument callback whose action is picked by kind. With 0 it opens a PDF item through
 * the item's own callback, and with 1 it passes the argument on as load parameters to a job state
 * holder. Any other value asks for notification permission or opens the system notification
 * settings. The target is cast to the type its branch expects, so a kind that does not match its
 * target throws ClassCastException, and every branch returns Unit.
 */
package unnamed

import android.content.Intent
import de.talrato.profis.nativemessenger.NativeAction
import unnamed.PdfMessageUiItem as Attachment

/** A PDF item's file link ([Attachment.errorMessage], set once the file is uploaded); none counts as blank. */
private fun String?.isBlank(): Boolean = isNullOrBlank()

class ClickHandler4(
    private val target: Any?,
    private val kind: Int,
) : (Any) -> Any {

    /** The PDF to open, by the item's names: its id, its message, its file name and its file link. */
    private fun AttachmentFileModel(id: String, documentId: String, fileName: String, errorMessage: String) =
        unnamed.AttachmentFileModel(uuid = id, messageId = documentId, fileName = fileName, remoteUrl = errorMessage)

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val attachment = target as Attachment
                // With no file link there is nothing to open, so the click does nothing.
                if (attachment.errorMessage.isBlank()) return Unit

                // The open action goes to the item's uploadState callback only if one is set; a
                // missing name becomes an empty file name.
                attachment.uploadState?.invoke(NativeAction.OpenPdfAction(
                    AttachmentFileModel(
                        id = attachment.id,
                        documentId = attachment.messageId,
                        fileName = attachment.name.orEmpty(),
                        errorMessage = attachment.errorMessage.orEmpty()
                    )
                ))
                return Unit
            }

            1 -> {
                // Only this branch uses the argument, which must be LoadParams.
                val p1 = p1 as LoadParams
                (target as JobStateHolder).requestLoad(p1)
                return Unit
            }

            else -> {
                val holder = target as NotificationHolder
                val notificationState = holder.notificationState()
                // Disabled and an Enabled state whose flag is false both count as notifications
                // off.
                val enabled = when (notificationState) {
                    NotificationState.Disabled -> false
                    is NotificationState.Enabled -> notificationState.enabled
                }

                // When notifications are off, the permission is requested instead of opening
                // settings.
                if (!enabled) {
                    holder.requestNotificationPermission()
                    return Unit
                }

                // If no activity is current, nothing is started.
                ActivityTracker.currentActivity()?.startActivity(
                    Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        // Both the package name and the uid extras identify this app to the
                        // settings screen; with no application held, both extras are null.
                        putExtra(
                            "android.provider.extra.APP_PACKAGE",
                            ApplicationHolder.getApplication()?.packageName
                        )
                        putExtra("app_uid", ApplicationHolder.getApplication()?.applicationInfo?.uid)
                    }
                )
                return Unit
            }
        }
    }
}
