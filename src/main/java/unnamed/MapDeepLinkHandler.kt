/*
 * Handles app links keyed map_native_full_screen by building a GoogleMapDialogFragment from the
 * link's query values and showing it on the active activity. The dialog is shown only when the
 * activity is at least resumed and no map dialog is found among the content fragment's children or
 * the activity's fragments. When no activity is active, nothing happens.
 */
package unnamed

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.lessons.features.map.GoogleMapDialogFragment

class MapDeepLinkHandler : AppLinkHandler() {

    override val key: String = "map_native_full_screen"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val dialog = GoogleMapDialogFragment().apply {
            // runCatching turns a missing or unparsable longitude, latitude or radius into null
            // instead of throwing; address and zipcode are taken as raw strings.
            longitude = runCatching { parseQuery(appLink.url)["longitude"]?.toDouble() }.getOrNull()
            latitude = runCatching { parseQuery(appLink.url)["latitude"]?.toDouble() }.getOrNull()
            address = parseQuery(appLink.url)["address"]
            zipCode = parseQuery(appLink.url)["zipcode"]
            circleRadiusInMeters =
                runCatching { parseQuery(appLink.url)["travelRadiusInMeters"]?.toInt() }.getOrNull()
        }
        val activeActivity = findActiveActivity()
        if (activeActivity != null) {
            val alreadyShowed =
                runCatching {
                    val contentFragment =
                        getContentFragment(activeActivity)?.childFragmentManager?.fragments
                            .orEmpty() + activeActivity.supportFragmentManager.fragments
                    contentFragment.any { it is GoogleMapDialogFragment }
                }.getOrNull()
            // alreadyShowed is null when the fragment lookup threw, and comparing it with false
            // makes that case skip showing as well.
            if (alreadyShowed == false && activeActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val contentFragment = getContentFragment(activeActivity)
                // Attaches to the content fragment's child manager when one exists, otherwise to
                // the activity's manager; the tag is the fragment class's canonical name.
                dialog.show(
                    (contentFragment?.childFragmentManager
                        ?: activeActivity.supportFragmentManager),
                    GoogleMapDialogFragment::class.java.canonicalName
                )
            }
        }
    }
}
