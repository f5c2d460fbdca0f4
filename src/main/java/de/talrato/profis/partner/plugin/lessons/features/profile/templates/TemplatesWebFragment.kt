/*
 * Gives the single-screen lessons web view a bridge that is built on first access by invoking a
 * new TemplatesViewModelFactory and casting its result to RequestCachePolicy.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.templates

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

import unnamed.RequestCachePolicy
import unnamed.TemplatesViewModelFactory

internal class TemplatesWebFragment : SingleScreenWebviewFragment() {

  override val bridge: RequestCachePolicy by lazy { TemplatesViewModelFactory()() as RequestCachePolicy }

  internal companion object {
    const val DEFAULT_INDEX2 = 0
  }
}
