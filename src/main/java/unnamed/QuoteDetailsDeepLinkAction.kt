/*
 * Handles the messenger quote-details app link. canUseCache returns true only when the parent
 * allows it and a quote id can be extracted from the URL; showFragment then opens a
 * QuoteDetailsBottomSheet for that id, but only when no such sheet is attached yet and the
 * activity is resumed.
 */
package unnamed

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet

class QuoteDetailsDeepLinkAction : AppLinkHandler() {

    override val key: String = "messenger_quotes_quote_details"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) {
            return false
        }

        val quoteId = appLink?.originalUrl?.let { IdExtractor.extractId(it, AppLinkParam.QUOTE_ID, true) }

        val canShortcut = quoteId.isNotNullOrEmpty()

        if (!canShortcut) {
            val tag = QuoteDetailsDeepLinkAction::class.java.simpleName.take(23)
            val message = "[$tag] Cannot extract quoteId from url: ${appLink?.originalUrl}, fallback: open in WebView"

            if (BuildFlags.DEBUG) {
                DebugLogger.log("[craftsmen]", message)
            }
        }

        return canShortcut
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        if (BuildFlags.DEBUG) {
            unnamed.Log2.logInfo("[craftsmen][NavigationAction] open QuoteDetails BottomSheet native")
        }

        val quoteDetailsBottomSheet = QuoteDetailsBottomSheet().apply {
            this.quotePublicIdArgument = IdExtractor.extractId(appLink.originalUrl, AppLinkParam.QUOTE_ID, true)
        }

        // Without an NgActivityHelper activity nothing is shown, and the sheet built above is
        // dropped.
        val activity = NgActivityHelper.findNgActivity() ?: return

        // Checks whether a quote details sheet is already shown in the content fragment or the activity
        val existingBottomSheet = runCatching {
            val maybeAccessibleFromChild = activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty()
            val bottomSheet = maybeAccessibleFromChild + activity.supportFragmentManager.fragments
            bottomSheet.any { it is QuoteDetailsBottomSheet }
        }

        // A failure while reading the fragment lists counts like an existing sheet, so nothing is
        // shown; the RESUMED check keeps show from running after the activity state is saved, when
        // a fragment transaction would throw.
        if (existingBottomSheet.isSuccess && existingBottomSheet.getOrThrow().not() &&
            activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // The sheet goes to the content fragment's child manager when there is one, else to
            // the activity's manager, the same two places checked above.
            val fragmentManager = activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager
            quoteDetailsBottomSheet.show(fragmentManager, QuoteDetailsBottomSheet::class.java.canonicalName)
        }
    }
}
