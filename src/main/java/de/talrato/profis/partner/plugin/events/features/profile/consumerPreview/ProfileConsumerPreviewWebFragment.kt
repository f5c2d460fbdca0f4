/*
 * Shows a single-screen webview whose navigator a PreviewInstanceSupplier, taking no flag, builds
 * on first access and which is cast to WebNavigator.
 */
package de.talrato.profis.partner.plugin.events.features.profile.consumerPreview

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.PreviewInstanceSupplier
import unnamed.WebNavigator

internal class ProfileConsumerPreviewWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { PreviewInstanceSupplier()() as WebNavigator }
}
