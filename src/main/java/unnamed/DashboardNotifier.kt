package unnamed

class DashboardNotifier : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        // Without an application there is nothing to post to, so the click is ignored.
        val context = ApplicationHolder.application ?: return
        // Words cycle by index modulo the list size, so all 500 are produced even from a shorter
        // list; with 3 words, word 4 is word 1 again.
        var wordIndex = 0
        val wordCount = LoremText.words.size
        // Twelve lorem text entries; the body takes the ten entries after the second one
        val loremTexts = List(12) {
            generateSequence { LoremText.words[wordIndex++ % wordCount] }.take(500).joinToString(separator = " ")
        }
        val title = loremTexts.first()
        val message = loremTexts.drop(2).take(10).joinToString()
        val servicesProvider = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
        val webUrl = servicesProvider.services().endpoints.active().baseUrl()
            .appendPath("portal/psp/web/dashboard")

        val request = NotificationRequest(title, message, {
            smallIcon = R.drawable.ic_migration_24
        }, context, webUrl)

        val notification = context.notificationBuilder(request)
        // The id derives from the message hash, so an identical message always gets the same id.
        AppNotifications.post(notification, context, AppNotifications.idFor(message.hashCode()))
    }
}

/** The URL with [path] appended, as the sibling debug notification joins its dashboard link (KeyUtils.appendPath). */
private fun String.appendPath(path: String): String = KeyUtils.appendPath(this, path)
