/*
 * Shows a single-screen webview whose navigator a ProviderLambda3 builds lazily from flag 1.
 */
package de.talrato.profis.partner.plugin.events.features.profile.faq

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.ProviderLambda3
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileFAQWebFragment : SingleScreenWebviewFragment() {

    /**
     * Changing the top-level DEFAULT_FLAG changes both this argument and the companion's
     * stableFlags, since stableFlags is defined from it.
     */
    override val navigator: WebNavigator by lazy { ProviderLambda3(DEFAULT_FLAG)() as WebNavigator }

    companion object {
        /** The file's DEFAULT_FLAG, as ProviderLambda3 reads it from the class. */
        const val stableFlags = DEFAULT_FLAG
    }
}
