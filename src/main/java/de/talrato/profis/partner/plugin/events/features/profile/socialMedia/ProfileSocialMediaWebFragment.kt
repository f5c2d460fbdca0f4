/*
 * Single-screen web view fragment whose navigator is a ProfileSocialMediaCachePolicy, created
 * lazily once per fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.socialMedia

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileSocialMediaWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileSocialMediaCachePolicy() }
}
