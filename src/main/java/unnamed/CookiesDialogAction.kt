/*
 * A debug menu action that collects the WebView cookies stored for each remote config setting's
 * API base URL into Markdown text and shows that text in a Markdown dialog. The text starts with a
 * "## Cookies" heading and lists each domain, followed by its cookie values in a code block. The
 * dialog is shown only from a current activity that is at least resumed and has no such dialog
 * among its fragments.
 */
package unnamed

import android.webkit.CookieManager
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.debugmenu.dialog.C24MarkdownDialogFragment

class CookiesDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val c24MarkdownDialogFragment = C24MarkdownDialogFragment()
        // requireNotNull throws if no application is held, and the casts throw if the application
        // or the config service is of another type.
        val coreServicesProvider = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
        val urls = (coreServicesProvider.coreServices.remoteConfigService as RemoteConfigServiceImpl)
            .collectSettings().map { setting -> setting.apiBaseUrl }
        val cookies = buildString {
            append("## Cookies\n")
            val cookieManager: CookieManager? = CookieManager.getInstance()
            for (domain in urls) {
                val cookiesOfDomain = cookieManager?.getCookie(domain)?.let {
                    // Keeps only each cookie's value, so "a=1; b=2" becomes "1\n2"; a part with no
                    // "=" stays whole.
                    it.split(";").joinToString("\n") { cookie ->  cookie.substringAfter("=") }
                }
                // Domains with no cookie text are left out of the listing.
                if (cookiesOfDomain.isNotNullOrEmpty()) {
                    appendLine(domain)
                    appendLine("```")
                    appendLine(cookiesOfDomain)
                    appendLine("```")
                }
            }
        }
        c24MarkdownDialogFragment.text = cookies
        findCurrentActivity()?.run {
            // Only show the dialog if none is open yet
            val exists = runCatching {
                val fragments = getContentFragment()?.parentFragmentManager?.fragments.orEmpty() +
                    supportFragmentManager.fragments
                fragments.any { fragment -> fragment is C24MarkdownDialogFragment }
            }
            // If the fragment lookup throws, exists fails and nothing is shown. The dialog goes to
            // the content fragment's parent manager when there is one, otherwise to the activity's
            // own manager.
            if (exists.isSuccess && exists.getOrNull() == false && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                (
                    getContentFragment()?.parentFragmentManager
                    ?: supportFragmentManager
                ).let { fragmentManager ->
                    c24MarkdownDialogFragment.show(fragmentManager, C24MarkdownDialogFragment::class.java.canonicalName)
                }
            }
        }
    }
}
