/*
 * Draws the background revealed behind a tile as it is swiped to dismiss. The AnchoredDragState
 * overload hands its direction and progress as lambdas to the main overload, which turns them into
 * derived states. These are a background color for the direction, a progress scaled so that 0.4 of
 * the swipe counts as full, and two label alphas that cross-fade as progress rises. The
 * start-to-end label sits at the row's start edge and the end-to-start label at its end edge;
 * tileLabelRow draws each as two stacked copies tinted with those alphas.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Two stacked layers of the same label, each tinted with its own color.
@Composable
fun tileLabelRow(
    text: String,
    icon: Painter?,
    firstLayerColor: State<Color>,
    secondLayerColor: State<Color>,
) {
    // Box places both columns at the same spot, with the second drawn over the first, so the two
    // tints blend on screen.
    Box {
        // Each layer spans the full width and 30% of the available height, centring its content
        // horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.width(16.dp))

            Column(
                modifier = Modifier.fillMaxWidth(0.4f),
                verticalArrangement = Arrangement.Center,
            ) {
                // A null icon drops both the icon and its 4 dp spacer, leaving only the text.
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .weight(0.3f, fill = true),
                        tint = firstLayerColor.value,
                    )

                    Spacer(modifier = Modifier.width(4.dp))
                }
            }

            // Long labels wrap to at most two lines and end with an ellipsis.
            Text(
                text = text,
                modifier = Modifier,
                color = firstLayerColor.value,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Identical to the first layer except that it tints with secondLayerColor.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.width(16.dp))

            Column(
                modifier = Modifier.fillMaxWidth(0.4f),
                verticalArrangement = Arrangement.Center,
            ) {
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .weight(0.3f, fill = true),
                        tint = secondLayerColor.value,
                    )

                    Spacer(modifier = Modifier.width(4.dp))
                }
            }

            Text(
                text = text,
                color = secondLayerColor.value,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Reads of dismissState are wrapped in lambdas, so they run inside the other overload's derived
 * states instead of here.
 */
@Composable
fun TileDismissBackground(
    dismissState: AnchoredDragState,
    tileDismissBackgroundState: TileDismissBackgroundState,
) {
    TileDismissBackground(
        direction = { dismissState.direction() },
        swipeProgress = { dismissState.progress },
        tileDismissBackgroundState = tileDismissBackgroundState,
    )
}

/**
 * The background itself, from the two values it reads of a swipe state: the current drag
 * direction and the swipe's progress (0..1). Read inside derived states, so the lambdas are
 * followed as the swipe moves. TileDismissComposables.DeleteBackground passes them from
 * material3's SwipeToDismissBoxState.
 */
@Composable
fun TileDismissBackground(
    direction: () -> SwipeAnchor,
    swipeProgress: () -> Float,
    tileDismissBackgroundState: TileDismissBackgroundState,
) {
    // tileDismissBackgroundState picks the color for the current direction; its alpha is replaced
    // below by progress.
    val backgroundColor = derivedStateOf {
        tileDismissBackgroundState.backgroundColor(direction())
    }
    // Swipe progress relative to the dismiss threshold, clamped to 0..1.
    val progress = derivedStateOf {
        (swipeProgress() / 0.4f).coerceIn(0f, 1f)
    }
    // With progress 0.5 (a raw swipe of 0.2), both layers get alpha 0.5; at a raw swipe of 0.4 or
    // more, the first layer is invisible and the second opaque. The two alphas always add up to 1.
    val firstLayerColor = derivedStateOf {
        Color.White.copy(alpha = 1f - progress.value)
    }
    val secondLayerColor = derivedStateOf {
        Color.White.copy(alpha = progress.value)
    }

    // copy(alpha = progress) discards the color's own alpha, so the background is transparent at
    // rest and fully opaque once progress reaches 1.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor.value.copy(alpha = progress.value), RectangleShape)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start-to-end label appears only when it is set; its icon resource is loaded only
        // then, and only if one is present.
        tileDismissBackgroundState.startToEndLabel
            ?.let {
                val icon = tileDismissBackgroundState.startToEndIcon?.let { iconRes ->
                    painterResource(iconRes)
                }
                tileLabelRow(
                    text = it,
                    icon = icon,
                    firstLayerColor = firstLayerColor,
                    secondLayerColor = secondLayerColor,
                )
            }

        // Takes all leftover width, pushing the end-to-start label to the row's end edge even when
        // the start label is absent.
        Spacer(modifier = Modifier.weight(1f))

        // Same as the start-to-end case, for the end-to-start label and icon.
        tileDismissBackgroundState.endToStartLabel?.let {
            val icon = tileDismissBackgroundState.endToStartIcon?.let { iconRes ->
                painterResource(iconRes)
            }
            tileLabelRow(
                text = it,
                icon = icon,
                firstLayerColor = firstLayerColor,
                secondLayerColor = secondLayerColor,
            )
        }
    }
}
