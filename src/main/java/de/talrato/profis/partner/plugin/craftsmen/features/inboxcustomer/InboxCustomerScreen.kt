package de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/** The customer inbox web page, as InboxCustomerWebViewFragment reloads it. */
internal object InboxCustomerScreen {
    /**
     * The page's url in the current environment: the web base URL with the remote settings' customer
     * inbox path (the same page the "inbox_customer_web" link opens).
     */
    val url: String
        get() {
            val endpoints = CraftsmenPlugin.pluginContext.BuildFlags
            return Uri.parse(endpoints.hosts.webBaseUrl).buildUpon()
                .path(endpoints.ReviewMetaHelper.websiteLinks.inboxCustomerWebView)
                .build()
                .toString()
        }
}
