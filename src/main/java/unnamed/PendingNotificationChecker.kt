/*
 * Shows pending messages from the message store as dialogs on the main thread. With notifications
 * enabled, it shows only the last stored message. Otherwise it shows, in store order, each
 * displayable message whose hash code appears in no key of the shown-messages preferences.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PendingNotificationChecker {
    /**
     * requireNotNull throws IllegalArgumentException when no application is registered, and the
     * cast throws if the application is not a CoreServicesProvider.
     */
    private fun coreServices(): CoreServicesProvider =
        requireNotNull(ApplicationRegistry.application) as CoreServicesProvider

    @JvmStatic
    suspend fun checkPendingNotifications() {
        if (coreServices().services().notificationSettings.isEnabled()) {
            val lastPushMessage = coreServices()
                .services().messageStore.currentState().messages.lastOrNull()
            if (lastPushMessage != null) {
                withContext(Dispatchers.Main) {
                    ConfirmDialogCoroutine.displayInitialMessage(
                        lastPushMessage, true
                    )
                }
            }
        } else {
            val notifications =
                coreServices().services().messageStore.currentState().messages.filter {
                    MessageRules.isDisplayable(it)
                }
            val notificationsWithoutCallback = mutableListOf<MessageOfDay>()
            notifications.forEach {
                val callback = coreServices().services().shownMessages
                // Example: a message with hash code 123 and a stored key "msg_123" counts as
                // shown. Null preferences yield null, which is treated as not shown.
                val hasCallback = callback.preferences()?.all?.keys?.toList()?.any { value ->
                    value.contains(it.hashCode().toString())
                }
                if (hasCallback != true) notificationsWithoutCallback.add(it)

            }
            if (notificationsWithoutCallback.isEmpty()) return
            notificationsWithoutCallback.forEach { lastPushMessage ->
                withContext(Dispatchers.Main) {
                    ConfirmDialogCoroutine.displayInitialMessage(
                        lastPushMessage, true
                    )
                }
            }
        }
    }
}
