@file:JvmName("CustomerReviewsItemKt")
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun showCustomerReviewsItem(state: RejectFormState) {

    // Takes the modifier returned by f.d for Modifier with 1.0f.
    Column(modifier = screenModifier(Modifier.fillMaxWidth(1.0f))) {

        val connectionMode = collectAsState()
        val focusManager = LocalFocusManager.current
        val imageSize = 76.dp

        // Keyed on the state value, so the effect restarts every time the keyboard state changes.
        LaunchedEffect(connectionMode.value) {
            // Drops focus once the keyboard has been closed
            if (connectionMode.value == KeyboardState.Closed) {
                // Passes false to clearFocus instead of forcing focus off.
                focusManager.clearFocus(false)
            }
        }
        Text(
            text = stringResource(id = R.string.network_error_cta),
            modifier = Modifier.fillMaxWidth(1.0f),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Content is aligned to the bottom end, so the preset rows and the expandable row anchor there.
        BoxWithConstraints(
            modifier = androidx.compose.animation.c.a(spacedModifier(Modifier, 16.dp, Modifier, 1.0f), null, 3),
            contentAlignment = Alignment.BottomEnd
        ) {
            // The three preset reasons' rows, shown only while input is disabled; enter and exit each
            // run fade and size changes over 50 ms.
            AnimatedVisibility(
                visible = !state.isInputEnabled.value,
                enter = fadeIn(tween(50)) + expandVertically(tween(50)),
                exit = fadeOut(tween(50)) + shrinkVertically(tween(50)),
            ) {
                rejectRowsContent(state, imageSize.value)(this)
            }
            // Drawn on every composition, whatever the input state.
            ExpandableImageRow(
                rejectFormState = state,
                imageSize = imageSize
            )
        }
    }
}

/** The box's AnimatedVisibility (the outer Column's scope form is not callable from inside the box). */
@Composable
private fun androidx.compose.foundation.layout.BoxWithConstraintsScope.AnimatedVisibility(
    visible: Boolean,
    enter: androidx.compose.animation.EnterTransition,
    exit: androidx.compose.animation.ExitTransition,
    content: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(visible, Modifier, enter, exit, content = content)

/** ExpandableImageRow's compiled form, collapsed to [imageSize]. */
@Composable
private fun ExpandableImageRow(rejectFormState: RejectFormState, imageSize: androidx.compose.ui.unit.Dp) =
    ExpandableImageRow(rejectFormState, imageSize.value, androidx.compose.runtime.currentComposer, 0)
