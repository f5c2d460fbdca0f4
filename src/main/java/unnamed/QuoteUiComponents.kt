/*
 * Lays out a single-line text field and an action-handling box at the top start, with two animated
 * icon buttons stacked in the bottom-end corner. The lower button flips local state that shows or
 * hides the back button above it. AnimatedPanel wraps MediaButton in AnimatedVisibility. Text
 * changes go to the caller, while the state holder reaches ClickHandler6 and BackAction.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.ActionHandlerLazyColumn as AlignedBox

@Composable
fun ActionButtons(stateHolder: TrackingEventsStateHolder) {
    // Remembered toggle that starts false, so the back button stays hidden until the lower panel
    // is first clicked; it is not kept across configuration changes.
    var checked by remember { mutableStateOf(false) }

    // Back button, visible only while checked is true; clicking it runs BackAction with the state
    // holder.
    AnimatedPanel(
        modifier = Modifier
            .padding(2.dp)
            .size(40.dp),
        index = R.drawable.arrow_back,
        visible = checked,
        onClick = BackAction(stateHolder = stateHolder)
    )
    // Visible at all times because visible keeps its default of true; each click flips checked.
    AnimatedPanel(
        modifier = Modifier
            .padding(
                start = 10.dp,
                top = 2.dp,
                end = 10.dp,
                bottom = 10.dp
            ),
        index = R.drawable.rubber_beds2,
        onClick = {
            checked = !checked
        }
    )
}

@Composable
fun StatefulTextField(
    modifier: Modifier,
    stateHolder: TrackingEventsStateHolder,
    onInputTextChange: (String) -> Unit
) {
    // The Box lets the two columns overlap, with the input column at the top start and the buttons
    // pinned to the bottom end.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InputTextField(
                onValueChange = onInputTextChange,
                singleLine = true
            )
            // ClickHandler6 gets the state holder and the constant 1.
            AlignedBox(
                onValueChange = ClickHandler6(stateHolder, 1)
            )
        }
        // align is available because this column is a direct child of the Box.
        Column(
            modifier = Modifier.align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActionButtons(stateHolder)
        }
    }
}

/**
 * The colour defaults are read from the current theme on each composition, and the icon's
 * colorEnable follows visible.
 */
@Composable
fun AnimatedPanel(
    modifier: Modifier,
    index: Int,
    visible: Boolean = true,
    containerColor: Color = LocalTheme.current.containerColor,
    contentColor: Color = LocalTheme.current.contentColor,
    onClick: () -> Unit
) {
    // Enter combines a fade, an expansion from the centre and a vertical slide, and exit reverses
    // each one; the content leaves the layout once the exit has finished.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandIn(expandFrom = Alignment.Center) + slideInVertically(),
        exit = fadeOut() + shrinkOut(shrinkTowards = Alignment.Center) + slideOutVertically()
    ) {
        // The 2.dp padding is appended after the caller's modifier, so for the back button it
        // falls inside the 40.dp size.
        MediaButton(
            modifier = modifier
                .padding(2.dp),
            onClick = onClick,
            containerColor = containerColor,
            badgeContent = {
                PanelIcon(
                    index = index,
                    contentColor = contentColor,
                    colorEnable = visible
                )
            }
        )
    }
}
