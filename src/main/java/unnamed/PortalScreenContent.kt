/*
 * Shows the portal plugin's content below an optional status bar spacer, reading shared state from
 * the home services. On first composition it launches the plugin through a resumed activity
 * launcher. It reads the top navigation state to hide that navigation and to animate a visibility
 * value, which the box's custom measure uses together with the activity and screen size. Inside
 * the box, the plugin is looked up by id and rendered.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import de.quarevio.askcharlie.MainActivity
import javax.inject.Provider
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun PortalScreenContent(
    activity: MainActivity,
) {
    // Remembered, so the launch and the lookup below read the same id across recompositions.
    val pluginId = remember { mutableStateOf("plugin.portal") }

    // Keyed on Unit, so the launch runs once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        ResumedActivityLauncher(activity).launch(pluginId)
    }

    val services = HomeServices.Provider.getInstance()
    val config = services.topNavigationService.state.value
    val isVisible = config.isVisible
    // When navigation is marked hidden, every element is switched off and only showStatusBar is
    // carried over, so the status bar choice survives the update.
    if (!isVisible) {
        // Hide the top navigation, keeping only its status bar setting
        val current = services.topNavigationService.state.value
        HomeServices.Provider.getInstance().topNavigationService.update(
            TopNavigationConfig(
                isVisible = false, showUpArrow = false, showDebugIcon = false, showDivider = false,
                showLogo = false, showProfileIconWidget = false, title = null,
                showStatusBar = current.showStatusBar
            )
        )
    }
    // Moves over 300 ms toward 1 when navigation is visible and toward 0 when it is hidden.
    val visibility = animateFloatAsState(
        if (isVisible) {
            1.0f
        } else {
            0.0f
        }, tween(300), label = ""
    )

    Column {
        // The state is read again here, after the possible update above.
        if (HomeServices.Provider.getInstance().topNavigationService.state.value.showStatusBar) {
            val barStyle = activity.currentViewState.value
            val statusBarColor = barStyle?.statusBarColor
            StatusBarSpacer(
                windowInsetsModifier(
                    if (statusBarColor != null) {
                        // The activity's colour value becomes the spacer's background; with no
                        // colour the spacer gets no background.
                        Modifier.background(Color(statusBarColor.toInt()), RectangleShape)
                    } else {
                        Modifier
                    },
                    HomeServices.Provider.getInstance().insetsService.statusBarInsets,
                    TopInsetLambda,
                )
            )
        }
        val screenSize = ScreenDimensions.pixelSize(LocalContext.current)
        Box(
            modifier = Modifier.fillMaxWidth(1.0f).layout(TopBarOffsetMeasure(activity, visibility, screenSize))
        ) {
            // An unknown id gives null, and then nothing is rendered.
            val pluginHolder = HomeServices.Provider.getInstance().pluginService.getPlugin(pluginId.value)
            pluginHolder?.renderContent()
        }
    }
}
