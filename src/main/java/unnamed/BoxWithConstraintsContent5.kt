/*
 * Draws a rounded card inside a BoxWithConstraints scope, with a header, a description, a
 * full-width divider and a row of two text buttons. Both buttons call navigateToConnections. The
 * second button first sets the caller-owned showShimmer state to true. While that state is true, a
 * translucent scrim with a centered spinner is drawn over the card. Nothing here sets showShimmer
 * back to false, so hiding the overlay is left to whoever holds that state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Being an extension on BoxWithConstraintsScope gives access to maxHeight, which the overlay uses
 * to match the available height.
 */
@Composable
private fun BoxWithConstraintsScope.BoxWithConstraintsContent5(
    modifier: Modifier,
    colorVariant: Color,
    navigateToConnections: () -> Unit,
    showShimmer: MutableState<Boolean>
) {
    // Padding comes before clip, so the 14dp rounding is applied inside the 8dp horizontal inset.
    // The background is a plain rectangle, but the clip rounds its corners.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(
                color = colorVariant,
                shape = RectangleShape
            )
    ) {
        Spacer(
            modifier = Modifier.height(
                height = 20.dp
            )
        )
        Text(
            text = stringResource(R.string.connections_header),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(
            modifier = Modifier.height(
                height = 16.dp
            )
        )
        Text(
            text = stringResource(R.string.connections_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 22.dp
                ),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(
            modifier = Modifier.height(
                height = 20.dp
            )
        )
        // A 1dp full-width line separates the text block from the button row, using the same card
        // border color as the vertical divider between the buttons.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = 1.dp
                ),
            color = colorResource(R.color.border_color_card)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The first button is measured first and takes half of the row's width.
            TextButton(
                onClick = navigateToConnections,
                modifier = Modifier.fillMaxWidth(0.5f)
            ) {
                Text(text = stringResource(R.string.connections_show))
            }
            // A 1dp-wide, 52dp-tall vertical line sits between the two buttons.
            Divider(modifier = Modifier
                .height(52.dp)
                .width(1.dp), color = colorResource(R.color.border_color_card))
            // The click lambda is remembered with navigateToConnections as its key, so a new
            // lambda is built only when that callback changes.
            TextButton(
                onClick = remember(navigateToConnections) {
                    {
                        // The flag is set before navigating, so the overlay appears on the next
                        // recomposition while navigation is under way.
                        showShimmer.value = true
                        navigateToConnections()
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.connections_manage))
            }
        }
    }
    // Loading overlay covering the whole card
    if (showShimmer.value) {
        // The overlay repeats the card's 8dp padding and 14dp clip so it lines up with the card's
        // edges. Because it is emitted after the Column in the same box scope, it is drawn on top
        // of it.
        Box(
            modifier = Modifier
                .height(maxHeight)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(
                    color = MaterialTheme.colorScheme.loadingOverlay,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // A 28dp spinner with a 3dp stroke, centered on the overlay by contentAlignment.
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp
            )
        }
    }
}

/** The veil drawn over the content while it loads: the theme's scrim, partly see-through. */
private val androidx.compose.material3.ColorScheme.loadingOverlay: Color get() = scrim.copy(alpha = 0.32f)
