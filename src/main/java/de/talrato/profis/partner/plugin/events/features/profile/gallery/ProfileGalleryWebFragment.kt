package de.talrato.profis.partner.plugin.events.features.profile.gallery

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileGalleryWebFragment : SingleScreenWebviewFragment() {

    /**
     * Created lazily once per fragment, on first read of pageConfig.
     */
    override val pageConfig: RequestCachePolicy by lazy { ProfileGalleryCachePolicy() }
}
