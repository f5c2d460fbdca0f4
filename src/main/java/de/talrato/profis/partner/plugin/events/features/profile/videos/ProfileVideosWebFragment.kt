/*
 * Single-screen web view fragment whose navigator is a ProfileVideosCachePolicy, created once per
 * fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.videos

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileVideosWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileVideosCachePolicy() }
}
