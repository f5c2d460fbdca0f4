package unnamed

import androidx.compose.foundation.layout.RowScope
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
    /** Whether the toolbar shows a progress indicator before its title (the mover toolbar's ProgressSection); off by default. */
    val showProgress: Boolean = false,
    /** Whether the lessons top bar draws its close icon (when its close-button feature is on too); off by default. */
    val showCloseButton: Boolean = false,
    /** The bar's trailing actions, drawn in its row after the title or logo (the lessons top bar); none by default. */
    val actions: (@Composable RowScope.() -> Unit)? = null,
) {
    /** The up arrow under the name the toolbar's leading slot reads. */
    val showBackButton: Boolean get() = showUpArrow

    /** The plugin logo ([showLogo]) under the name the mover toolbar reads it by. */
    val showMoverIcon: Boolean get() = showLogo

    /**
     * Each setter replaces config with a modified copy, so an instance passed in never changes;
     * showStatusBar has no setter.
     */
    open class ToolbarBuilder(var config: TopNavigationConfig = TopNavigationConfig()) {
        fun setCustomContent(customContent: (@Composable ButtonScope.() -> Unit)?) {
            config = config.copy(customContent = customContent)
        }
        /**
         * Hides the debug icon; setShowDebugIcon turns it back on.
         */
        fun hideDebugIcon() {
            config = config.copy(showDebugIcon = false)
        }

        fun setShowDivider(value: Boolean) {
            config = config.copy(showDivider = value)
        }

        fun setShowLogo(value: Boolean) {
            config = config.copy(showLogo = value)
        }

        fun setShowProfileIconWidget(value: Boolean) {
            config = config.copy(showProfileIconWidget = value)
        }

        fun setShowUpArrow(value: Boolean) {
            config = config.copy(showUpArrow = value)
        }

        fun setTitle(title: String?) {
            config = config.copy(title = title)
        }

        fun setVisible(isVisible: Boolean) {
            config = config.copy(isVisible = isVisible)
        }

        fun setShowDebugIcon(value: Boolean) {
            config = config.copy(showDebugIcon = value)
        }

        // The same setters under their short names.
        fun showUpArrow(value: Boolean) = setShowUpArrow(value)

        fun showDivider(value: Boolean) = setShowDivider(value)

        fun showLogo(value: Boolean) = setShowLogo(value)

        fun showDebugIcon(value: Boolean) = setShowDebugIcon(value)

        fun title(title: String?) = setTitle(title)

        fun showBackButton(value: Boolean) = setShowUpArrow(value)

        fun showBorder(value: Boolean) = setShowDivider(value)

        /** [setVisible] as the compiled setVisible(builder, ..., flag) helper calls it. */
        fun setFlag(isVisible: Boolean) = setVisible(isVisible)

        // The setters in property form, as the toolbar updates write them (`showUpArrow = true`).
        var visible: Boolean
            get() = config.isVisible
            @JvmName("assignVisible") set(value) = setVisible(value)

        var isVisible: Boolean
            get() = config.isVisible
            @JvmName("assignIsVisible") set(value) = setVisible(value)

        var showUpArrow: Boolean
            get() = config.showUpArrow
            @JvmName("assignShowUpArrow") set(value) = setShowUpArrow(value)

        var showDivider: Boolean
            get() = config.showDivider
            @JvmName("assignShowDivider") set(value) = setShowDivider(value)

        var showLogo: Boolean
            get() = config.showLogo
            @JvmName("assignShowLogo") set(value) = setShowLogo(value)

        var showDebugIcon: Boolean
            get() = config.showDebugIcon
            @JvmName("assignShowDebugIcon") set(value) = setShowDebugIcon(value)

        var title: String?
            get() = config.title
            @JvmName("assignTitle") set(value) = setTitle(value)

        var customContent: (@Composable ButtonScope.() -> Unit)?
            get() = config.customContent
            @JvmName("assignCustomContent") set(value) = setCustomContent(value)
    }

    /** The builder that a screen configuration hands to its toolbar updates. */
    class Builder(config: TopNavigationConfig = TopNavigationConfig()) : ToolbarBuilder(config)
}

/** The toolbar builder under its short name. */
typealias ToolbarBuilder = TopNavigationConfig.ToolbarBuilder
