package de.talrato.profis.partner.plugin.events.features.profile.support

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileSupportWebFragment : SingleScreenWebviewFragment() {

    /**
     * Lazily built once per fragment, on first read of navigator.
     */
    override val navigator: RequestCachePolicy by lazy { ProfileSupportCachePolicy() }
}
