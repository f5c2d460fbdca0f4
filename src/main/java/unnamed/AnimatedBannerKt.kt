/*
 * Shows a banner with a delayed fade-and-expand entry whenever the observed state holds a value,
 * and a quick fade-and-shrink exit when the value turns null or the body is clicked. Visibility is
 * recomputed on each recomposition from the value and a remembered dismissed flag. An effect keyed
 * on the value clears that flag when a new non-null banner arrives, so a dismissal lasts only
 * until the value changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier

@Composable
fun AnimatedBanner(banner: State<BannerData?>) {
    // Callers name the argument banner (PullRefreshContent2, ScreenKt).
    val bannerState = banner
    val message = "AnimatedBanner loaded: ${bannerState.value}"
    if (DebugFlags.enabled) {
        DebugLogger.log("[craftsmen]", message)
    }
    var isBannerVisible by remember { mutableStateOf(value = false) }
    var isBannerDismissed by remember { mutableStateOf(value = false) }
    // Assigned during composition, so it overrides anything the effect wrote. A non-null value
    // with dismissed true gives false, and a null value always gives false.
    isBannerVisible = bannerState.value != null && !isBannerDismissed
    LaunchedEffect(bannerState.value) {
        if (bannerState.value != null) {
            isBannerVisible = true
            isBannerDismissed = false
        }
    }
    AnimatedVisibility(
        visible = isBannerVisible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 300,
                easing = LinearEasing
            )
        ) + expandVertically(
            animationSpec = tween(
                durationMillis = 800,
                delayMillis = 300,
                easing = LinearEasing
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 200,
                easing = LinearEasing
            )
        ) + shrinkVertically(
            animationSpec = tween(
                durationMillis = 200,
                easing = LinearEasing
            )
        ),
        modifier = Modifier
    ) {
        Column {
            // The value is read again inside the content, so once it turns null the column is
            // empty during the exit animation rather than showing the old banner.
            bannerState.value?.let {
                BannerBody(it, onClick = {
                    isBannerDismissed = true
                })
            }
        }
    }
}
