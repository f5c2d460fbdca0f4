/*
 * Single-screen web view fragment whose navigator is a ProfileServiceSelectionCachePolicy, created
 * lazily once per fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.services

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileServiceSelectionWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileServiceSelectionCachePolicy() }
}
