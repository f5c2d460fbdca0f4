package unnamed

import androidx.compose.runtime.Composable

/**
 * By default the bar, status bar, divider and debug icon show, while up arrow, logo and profile
 * widget stay hidden.
 */
data class TopNavigationConfig(
    val isVisible: Boolean = true,
    val showUpArrow: Boolean = false,
    val showDebugIcon: Boolean = true,
    val showDivider: Boolean = true,
    val showLogo: Boolean = false,
    val showProfileIconWidget: Boolean = false,
    val title: String? = null,
    val showStatusBar: Boolean = true,
    val customContent: (@Composable ButtonScope.() -> Unit)? = null,
) {
    /**
     * Each setter replaces config with a modified copy, so an instance passed in never changes;
     * showStatusBar has no setter.
     */
    class ToolbarBuilder(private var config: TopNavigationConfig = TopNavigationConfig()) {
        fun setCustomContent(customContent: (@Composable ButtonScope.() -> Unit)?) {
            config = config.copy(customContent = customContent)
        }
        /**
         * No setter turns the debug icon back on.
         */
        fun hideDebugIcon() {
            config = config.copy(showDebugIcon = false)
        }

        fun setShowDivider(showDivider: Boolean) {
            config = config.copy(showDivider = showDivider)
        }

        fun setShowLogo(showLogo: Boolean) {
            config = config.copy(showLogo = showLogo)
        }

        fun setShowProfileIconWidget(showProfileIconWidget: Boolean) {
            config = config.copy(showProfileIconWidget = showProfileIconWidget)
        }

        fun setShowUpArrow(showUpArrow: Boolean) {
            config = config.copy(showUpArrow = showUpArrow)
        }

        fun setTitle(title: String?) {
            config = config.copy(title = title)
        }

        fun setVisible(isVisible: Boolean) {
            config = config.copy(isVisible = isVisible)
        }
    }
}
