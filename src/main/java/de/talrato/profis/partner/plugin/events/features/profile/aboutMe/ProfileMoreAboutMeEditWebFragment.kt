/*
 * Shows a single-screen webview whose navigator a ProfileAboutMeFactory builds from flag 1, once,
 * on first access.
 */
package de.talrato.profis.partner.plugin.events.features.profile.aboutMe

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.ProfileAboutMeFactory
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileMoreAboutMeEditWebFragment : SingleScreenWebviewFragment() {

    /**
     * Both the top-level and the companion DEFAULT_FLAG hold 1, so the factory gets 1 either way.
     */
    override val navigator: WebNavigator by lazy { ProfileAboutMeFactory(DEFAULT_FLAG)() as WebNavigator }

    companion object {
        /** The file's DEFAULT_FLAG, as ProfileAboutMeFactory reads it from the class. */
        const val DEFAULT_FLAG = 1
    }
}
