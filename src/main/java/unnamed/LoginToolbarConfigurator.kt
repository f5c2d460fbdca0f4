package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment

internal class LoginToolbarConfigurator(
  private val fragment: UnifiedLoginWebFragment,
  private val url: String
) : (TopNavigationConfig.ToolbarBuilder, TopNavigationConfig.ToolbarBuilder) -> Unit {
  /**
   * Only the first builder is configured; the second argument is ignored.
   */
  override fun invoke(toolbarBuilder: TopNavigationConfig.ToolbarBuilder, it: TopNavigationConfig.ToolbarBuilder) {
    toolbarBuilder.run {
      showDivider(true)
      // The up arrow is shown only while the URL query carries an auth token
      showUpArrow(Uri.parse(url).query?.contains("AUTH_TOKEN") ?: false)
    }
  }
}
