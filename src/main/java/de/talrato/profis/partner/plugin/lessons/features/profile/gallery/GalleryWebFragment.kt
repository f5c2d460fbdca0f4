/*
 * Gallery webview page that only overrides the bridge, created once on first use by invoking
 * GalleryBridgeFactory(1) and casting the result.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.gallery

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.GalleryBridgeFactory

internal class GalleryWebFragment : SingleScreenWebviewFragment() {

    override val bridge: RequestCachePolicy by lazy { GalleryBridgeFactory(1)() as RequestCachePolicy }
}
