/*
 * Configures a web view screen for a given fragment. The first ScreenBuilder argument gets the
 * system UI hidden and a toolbar built from the fragment and url. The suppressions let it
 * reference types that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/**
 * Webview screen configurator.
 */
class WebViewScreenConfigurer3(
    private val fragment: SingleScreenWebviewFragment,
    private val url: String
): ((ScreenBuilder, ScreenBuilder) -> Unit) {

    override fun invoke(configureScreen: ScreenBuilder, it: ScreenBuilder) {
        with(configureScreen) {
            setShowSystemUI(false)
            // A new ToolbarConfigurer4 is created on each call.
            updateToolbarConfig(ToolbarConfigurer4(fragment, url))
        }
    }

}
