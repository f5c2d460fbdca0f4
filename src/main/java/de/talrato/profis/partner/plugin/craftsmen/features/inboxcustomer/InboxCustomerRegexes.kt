package de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/*
 * The customer inbox web view's pages (InboxCustomerWebViewFragment's URL matcher), built from the
 * page's own path in the remote settings (the path InboxCustomerScreen.url loads). Each is read at
 * first use, once the plugin's settings are loaded.
 */

/** The inbox page's path, escaped for use inside a regular expression. */
private val inboxCustomerPath: String by lazy {
    Regex.escape(CraftsmenPlugin.pluginContext.BuildFlags.ReviewMetaHelper.websiteLinks.inboxCustomerWebView.trimEnd('/'))
}

/** One job of the inbox: the inbox path followed by one path segment. */
private val inboxCustomerJobPath: String by lazy { "$inboxCustomerPath/[^/?#]+" }

/** The jobs list: the inbox path itself, optionally followed by "/" and a query, to the end. */
internal val inboxCustomerJobsRegex: Regex by lazy { Regex("$inboxCustomerPath/?(\\?.*)?$") }

/** One job of the list. */
internal val inboxCustomerJobsPathRegex: Regex by lazy { Regex(inboxCustomerJobPath) }

/** A job's details page. */
internal val inboxCustomerJobsDetailsPathRegex: Regex by lazy { Regex("$inboxCustomerJobPath/details") }

/** A job's completion page. */
internal val inboxCustomerJobsCompletePathRegex: Regex by lazy { Regex("$inboxCustomerJobPath/complete") }

/** A job's feedback page. */
internal val inboxCustomerJobsFeedbackPathRegex: Regex by lazy { Regex("$inboxCustomerJobPath/feedback") }

/** A job's decision page. */
internal val inboxCustomerJobsDecisionPathRegex: Regex by lazy { Regex("$inboxCustomerJobPath/decision") }
