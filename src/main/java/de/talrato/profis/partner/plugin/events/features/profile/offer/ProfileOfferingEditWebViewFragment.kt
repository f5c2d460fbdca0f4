/*
 * Single-screen web view fragment whose navigator is produced by invoking a
 * ProfileOfferingEditFactory.
 */
package de.talrato.profis.partner.plugin.events.features.profile.offer

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.ProfileOfferingEditFactory
import unnamed.RequestCachePolicy

class ProfileOfferingEditWebViewFragment : SingleScreenWebviewFragment() {

    /**
     * A new factory is invoked as a function and its result cast, so any other result type throws
     * ClassCastException on first read.
     */
    override val navigator: RequestCachePolicy by lazy { ProfileOfferingEditFactory()() as RequestCachePolicy }

    companion object {
        /** Read by ProfileOfferingEditFactory, like the sibling fragments' DEFAULT_FLAG. */
        const val DEFAULT_FLAG = 1
    }
}
