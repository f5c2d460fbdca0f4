package de.talrato.profis.partner.plugin.events.features.profile.aboutMe

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.AboutMeEditFactory
import unnamed.WebNavigator

/**
 * Represents the logic for Profile Edit About me Web Fragment
 */
private const val DEFAULT_FLAG = 1
/**
 * DEFAULT_FLAG is private to this file, so the same name in the sibling file of this package does
 * not clash.
 */
internal class ProfileAboutMeEditWebFragment : SingleScreenWebviewFragment() {

    /**
     * Created lazily, on the first access to navigator.
     */
    override val navigator: WebNavigator by lazy { AboutMeEditFactory(DEFAULT_FLAG)() as WebNavigator }
}
