/*
 * Main info webview page that only overrides the bridge; the cast throws ClassCastException if
 * MainInfoBridgeFactory yields anything but a RequestCachePolicy.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.maininfo

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.MainInfoBridgeFactory

internal class MainInfoWebFragment : SingleScreenWebviewFragment() {

    override val bridge: RequestCachePolicy by lazy { MainInfoBridgeFactory()() as RequestCachePolicy }
}
