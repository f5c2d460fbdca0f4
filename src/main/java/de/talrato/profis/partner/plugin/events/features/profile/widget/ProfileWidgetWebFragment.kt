/*
 * Single-screen web view fragment whose navigator is a ProfileWidgetCachePolicy, created once per
 * fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.widget

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileWidgetWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileWidgetCachePolicy() }
}
