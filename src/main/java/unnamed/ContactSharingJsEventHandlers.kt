package unnamed

import android.content.Intent

/**
 * The app's handlers for the page's contact and event sharing; the chat action menu calls them
 * natively with the chat's [ShareContactData]. Both open the system share sheet with the contact's
 * name from the current activity, when there is one.
 */
class ContactSharingJsEventHandlers {

    fun onContactSharingClicked(data: ShareContactData) = share(data)

    fun onEventSharingClicked(data: ShareContactData) = share(data)

    private fun share(data: ShareContactData) {
        val activity = ActivityTracker.currentActivity() ?: return
        val text = listOfNotNull(data.firstName, data.lastName).joinToString(" ")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
