package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

/**
 * Collects the URLs that belong to this messenger and notifies the fragment for each of them.
 */
internal class ObserveMessengerUrlsCoroutine(private val fragment: MessengerFragment) {

    suspend fun observe() {
        val urlSource = LessonsPlugin.dependencies().urlProvider.urls()
        // Only URLs containing the view model's path segment reach OpenMessengerCoroutine; this
        // suspends until the source ends.
        UrlFlow(urlSource, fragment).collectWith(
            OpenMessengerCoroutine(fragment)
        )
    }
}
