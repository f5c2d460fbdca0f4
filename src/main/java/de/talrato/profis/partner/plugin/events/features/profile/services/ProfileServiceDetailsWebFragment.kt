/*
 * Single-screen web view fragment whose navigator is a ProfileServiceDetailsCachePolicy, built
 * once per fragment on first read; its companion holds a constant state of zero.
 */
package de.talrato.profis.partner.plugin.events.features.profile.services

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileServiceDetailsWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileServiceDetailsCachePolicy() }

    companion object {
        /** Read by FragmentActionSwitch (its default branch). */
        const val defaultState = 0
    }
}
