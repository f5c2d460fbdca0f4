/*
 * Renders the submit screen's input section: a title, a bordered card holding the screen's card
 * content, and below it a hint that animates in while the input's error message is non-blank. The
 * error message MutableState inside the screen state drives both the card's border color and the
 * hint's visibility. Writing a non-blank string turns the border to the error color and shows the
 * hint, and a blank or whitespace-only string reverses both. ShowInputHint shares one remembered
 * ValueHolder between its launched effect and the hint content, and it derives an offset from the
 * measured submit button overlay height.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
// The hint's holder is compose's bring-into-view requester (BlankTextCheck's animator); another class bears the name here.
import androidx.compose.foundation.relocation.BringIntoViewRequester as ValueHolder
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
// The screen's state under its own name: the in-build ActionCallback is a click action.
import unnamed.SubmitScreenState as ActionCallback

@Composable
fun ShowInputHint(errorMessage: MutableState<String>, overlayHeight: State<MeasuredHeight>) {
    // Remembered so that the effect and the hint content keep working with the same instance
    // across recompositions.
    val holder = remember { ValueHolder() }
    // Adds 16 to the overlay height before conversion, so an overlay of 56 becomes 72 and is then
    // converted by dpToPxFloat. The offset is recomputed on each recomposition, but a running
    // effect keeps the value it captured when it started.
    val offset = (overlayHeight.value.pixels + 16).dpToPxFloat()
    // Restarts whenever the message switches between blank and non-blank
    LaunchedEffect(!errorMessage.value.isBlank()) {
        BlankTextCheck(errorMessage, holder, offset)
    }
    // The hint fades in and expands on entry, and fades out and shrinks on exit, each over 100 ms.
    AnimatedVisibility(
        visible = !errorMessage.value.isBlank(),
        enter = fadeIn(animationSpec = tween(100)) + expandVertically(animationSpec = tween(100)),
        exit = fadeOut(animationSpec = tween(100)) + shrinkVertically(animationSpec = tween(100)),
    ) {
        TileVisibilityContent(errorMessage, holder)
    }
}

@Composable
fun ScreenContent(screenState: ActionCallback, submitButtonOverlayHeight: State<MeasuredHeight>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        HeadlineText(
            stringResource(R.string.submit_title),
            Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            LocalTypography.current.labelLarge,
            LocalTheme.title.current.onSurface
        )
        // Animates between the error and outline colors instead of switching at once. It uses the
        // same non-blank test as the hint, so the border and the hint change together.
        val borderColor by animateColorAsState(
            targetValue = if (!screenState.inputState.errorMessage.value.isBlank()) {
                LocalTheme.title.current.error
            } else {
                LocalTheme.title.current.outlineColor
            },
            label = "borderColorAnimation"
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = LocalShapes.current.small,
            colors = CardDefaults.cardColors(
                containerColor = LocalTheme.title.current.surface,
                contentColor = LocalTheme.title.current.onSurface,
                disabledContainerColor = LocalTheme.title.current.mutedSurface,
                disabledContentColor = LocalTheme.title.current.onSurface
            ),
            border = BorderStroke(1.dp, borderColor)
        ) {
            ScreenCardContent(screenState)
        }
        ShowInputHint(screenState.inputState.errorMessage, submitButtonOverlayHeight)
    }
}

/** The input card's container while disabled: the scheme's muted surface variant. */
private val androidx.compose.material3.ColorScheme.mutedSurface: androidx.compose.ui.graphics.Color get() = surfaceVariant
