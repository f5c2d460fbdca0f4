/*
 * Single-screen web view fragment using a ProfileMainInfoCachePolicy as its navigator, created
 * lazily once per fragment instance.
 */
package de.talrato.profis.partner.plugin.events.features.profile.maininfo

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileMainInfoWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileMainInfoCachePolicy() }
}
