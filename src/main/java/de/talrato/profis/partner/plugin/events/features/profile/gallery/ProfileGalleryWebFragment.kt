package de.talrato.profis.partner.plugin.events.features.profile.gallery

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileGalleryWebFragment : SingleScreenWebviewFragment() {

    /**
     * Created lazily once per fragment, on first read of navigator.
     */
    override val navigator: RequestCachePolicy by lazy { ProfileGalleryCachePolicy() }
}
