/*
 * Single-screen web view fragment whose navigator is a ProfileMusicianRepertoireCachePolicy, built
 * once per fragment when navigator is first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.musicianRepertoire

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileMusicianRepertoireEditWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileMusicianRepertoireCachePolicy() }
}
