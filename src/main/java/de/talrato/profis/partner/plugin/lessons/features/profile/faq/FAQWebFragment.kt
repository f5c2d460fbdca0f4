/*
 * FAQ webview page whose only change to the base is its bridge, built once on first access from
 * FaqBridgeFactory(0).
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.faq

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.FaqBridgeFactory

internal class FAQWebFragment : SingleScreenWebviewFragment() {

    override val bridge: RequestCachePolicy by lazy { FaqBridgeFactory(0)() as RequestCachePolicy }
}
