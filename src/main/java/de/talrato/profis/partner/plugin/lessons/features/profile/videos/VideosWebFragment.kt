/*
 * Gives the single-screen lessons web view a bridge that is built on first access by invoking a
 * new VideosViewModelFactory and casting its result to RequestCachePolicy.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.videos

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

import unnamed.RequestCachePolicy
import unnamed.VideosViewModelFactory

internal class VideosWebFragment : SingleScreenWebviewFragment() {

  override val bridge: RequestCachePolicy by lazy { VideosViewModelFactory()() as RequestCachePolicy }

  internal companion object {
    const val DEFAULT_INDEX3 = 0
  }
}
