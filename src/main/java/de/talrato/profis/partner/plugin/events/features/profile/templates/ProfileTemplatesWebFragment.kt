/*
 * Single-screen web view fragment whose navigator is a ProfileTemplatesCachePolicy, created once
 * per fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.templates

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileTemplatesWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileTemplatesCachePolicy() }
}
