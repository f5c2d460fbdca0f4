/*
 * Composes the main screen from two parts: the current screen's content, in a box whose height
 * follows an animation, then a bottom navigation-bar spacer. The initial screen is read from the
 * application's screen repository into a state that switchFocusUseCase receives once per entry
 * into composition. The box collapses while navigation is hidden or the keyboard is showing, but
 * keeps at least the status-bar height.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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
import kotlin.math.max
import kotlin.math.roundToInt

class MainScreenContent(
    private val activity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val tokenState = remember {
            // Throws if no application is available, and the cast fails unless the application
            // implements CoreHomeServicesProvider. Because of remember, this read runs only once.
            val application = requireNotNull(currentApplication())
            mutableStateOf(
                (application as CoreHomeServicesProvider).coreHomeServices().screenRepository.currentScreen(),
            )
        }
        val keyboardVisible = rememberKeyboardVisible()
        LaunchedEffect(Unit) {
            switchFocusUseCase(activity, tokenState)
        }

        // Animates to 1 when navigation is visible and the keyboard is hidden, otherwise to 0,
        // over 300 ms.
        val alpha = animateFloatAsState(
            targetValue = if (HomeComponent.get().navigation.isVisible().value && !keyboardVisible.value) 1f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "",
        )
        val tokenValue = tokenState.value?.route

        Column(modifier = Modifier) {
            if (hasContent(tokenValue)) {
                val statusBarHeight = statusBarHeight(LocalContext.current)
                // The content is measured at full size and placed at the top; only the reported
                // height shrinks. For example, 200 px at alpha 0.5 gives 100, and alpha 0 with a
                // 24 px status bar gives 24.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // collapses with the animation, but never below the status bar
                            val height = max((placeable.height * alpha.value).roundToInt(), statusBarHeight)
                            layout(placeable.width, height) {
                                placeable.place(0, 0)
                            }
                        },
                ) {
                    HomeComponent.get().screens.find(tokenValue)?.Content()
                }
            }

            if (HomeComponent.get().navigation.isBottomBarShown().value) {
                val barColor = activity.themeState.value?.navigationBarColor
                // The spacer gets the theme's navigation-bar colour when one is set, and
                // navigation-bar padding only when insets are enabled.
                NavigationBarSpacer(
                    modifier = (
                        if (barColor != null) {
                            Modifier.background(Color(barColor), RectangleShape)
                        } else {
                            Modifier
                        }
                    ).thenIf(HomeComponent.get().insets.isEnabled()) { navigationBarsPadding() },
                )
            }
        }
    }
}
