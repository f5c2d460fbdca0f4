/*
 * Builds segmented-button style navigation items. The row gives its content a shared scope and
 * overlaps neighbours by the border width. Each item is a selectable Surface whose container,
 * content and border colors are picked from the four combinations of enabled and selected. Each
 * item counts its active press, hover and focus interactions and uses that count, plus one when
 * selected, as its z-index, so the item in use draws its border over its neighbours'. The label
 * helper centres the icon and label in a row using the large label text style.
 */
@file:JvmName("NavigationItemsComposables")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

const val itemSpacing = 8f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SegmentedRowScope.NavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SegmentedButtonColors = SegmentedButtonDefaults.colors(),
    border: BorderStroke = BorderStroke(
        SegmentedButtonDefaults.BorderWidth,
        when {
            // This default is computed from the colors argument the caller passed, so custom
            // colors also drive the border.
            enabled && selected -> colors.activeBorderColor
            enabled && !selected -> colors.inactiveBorderColor
            !enabled && selected -> colors.disabledActiveBorderColor
            else -> colors.disabledInactiveBorderColor
        }
    ),
    interactionSource: MutableInteractionSource? = null,
    icon: @Composable () -> Unit = { SegmentedButtonDefaults.Icon(selected) },
    label: @Composable () -> Unit,
) {
    // A remembered fallback lets interactions still be counted when the caller passes no source.
    // The same source goes to the Surface, so its events reach the collector below.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val containerColor = when {
        enabled && selected -> colors.activeContainerColor
        enabled && !selected -> colors.inactiveContainerColor
        !enabled && selected -> colors.disabledActiveContainerColor
        else -> colors.disabledInactiveContainerColor
    }
    val contentColor = when {
        enabled && selected -> colors.activeContentColor
        enabled && !selected -> colors.inactiveContentColor
        !enabled && selected -> colors.disabledActiveContentColor
        else -> colors.disabledInactiveContentColor
    }
    // Number of interactions in progress, used to draw the item in use above its neighbours.
    val interactionCount = remember { mutableIntStateOf(0) }
    // Collection restarts if the source changes. Each start event adds one and its matching end
    // subtracts one, so an item that is both pressed and hovered counts 2.
    LaunchedEffect(source) {
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus ->
                    interactionCount.intValue++
                is PressInteraction.Release, is PressInteraction.Cancel, is HoverInteraction.Exit,
                is FocusInteraction.Unfocus ->
                    interactionCount.intValue--
            }
        }
    }

    Surface(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .weight(1f, true)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The constraints and position are unchanged; only the z-index is set. For
                // example, a selected item that is hovered gets z-index 2, while an idle
                // unselected neighbour gets 0.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0, (interactionCount.intValue + if (selected) 1 else 0).toFloat())
                }
            }
            .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
            .semantics { role = Role.RadioButton },
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
        interactionSource = source,
    ) {
        NavigationLabel(icon, label)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationIconRow(
    modifier: Modifier = Modifier,
    space: Dp = SegmentedButtonDefaults.BorderWidth,
    content: @Composable SegmentedRowScope.() -> Unit,
) {
    // Negative spacing of one border width makes adjacent borders overlap into a single line. The
    // row takes its minimum intrinsic width, and the items' equal weights split that width evenly.
    Row(
        modifier = modifier
            .semantics { selectableGroup() }
            .defaultMinSize(minHeight = SegmentTokens.containerHeight)
            .width(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(-space),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The scope is created once and reused across recompositions.
        val scope = remember { SegmentedRowScopeImpl(0) }
        scope.content()
    }
}

@Composable
fun NavigationLabel(
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.padding(ButtonDefaults.TextButtonContentPadding),
        contentAlignment = Alignment.Center
    ) {
        // Applies labelLarge to any text inside the icon and label slots unless they set their own
        // style.
        ProvideTextStyle(MaterialTheme.typography.labelLarge) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                icon()
                content()
            }
        }
    }
}
