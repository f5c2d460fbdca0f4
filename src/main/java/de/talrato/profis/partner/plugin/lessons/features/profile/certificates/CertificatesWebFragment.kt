/*
 * Certificates webview page that only supplies its own bridge, built lazily once from
 * CertificatesBridgeFactory and cast to RequestCachePolicy.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.certificates

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.CertificatesBridgeFactory

internal class CertificatesWebFragment : SingleScreenWebviewFragment() {

    override val bridge: RequestCachePolicy by lazy { CertificatesBridgeFactory()() as RequestCachePolicy }
}
