/*
 * Builds the 60dp customer header row: a title, a flexible gap, an optional filter icon, a fading
 * filter icon, a small gap and the service header row. The fading icon appears only while
 * state.filtersUpdated is true. While it is shown, it writes its centre in root coordinates into
 * revealOffset and reports taps through onFilterClick.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.mover.MoverPlugin

@Composable
fun CustomerFilterSection(state: FilterHeaderState, revealOffset: MutableState<Offset>, onFilterClick: () -> Unit) {

    // The padding comes after the background and the bottom border, so both still span the full
    // row width.
    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .background(color = LocalColorKeys.current.surface, shape = RectangleShape)
            .drawBorders(null, null, BorderSide(1, LocalColorKeys.current.divider))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = "Kunden",
            style = LocalAppTypography.current.bodyLarge
        )

        // Weight 1 takes all leftover width, which pushes the icons and the service header to the
        // end of the row.
        Spacer(
            modifier = Modifier.fillMaxWidth().weight(1f)
        )

        // This icon is composed only when the mover plugin's customer filter is enabled.
        if (MoverPlugin.configuration.customerFilter.isEnabled()) {

            ClickableIcon(
                modifier = Modifier.padding(end = 16.dp).size(28.dp),
                painter = painterResource(R.drawable.apdm_filter_icon),
                tint = LocalColorKeys.current.iconTint,
                onClick = {}
            )
        }

        // With fade in and out, the icon stays composed during the exit fade and leaves
        // composition after it.
        androidx.compose.animation.AnimatedVisibility(
            visible = state.filtersUpdated.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // revealOffset is updated only while this icon is composed, so it keeps its last value
            // after the icon hides.
            PainterIcon(
                painter = painterResource(R.drawable.mvrp_filter_icon),
                modifier = Modifier
                    .size(24.dp)
                    .onGloballyPositioned { coordinates ->
                        // Keep the icon's position for the reveal animation.
                        revealOffset.value = coordinates.boundsInRoot().center
                    }
                    .pointerInput(Unit) {
                        // Keyed on Unit, this block is not restarted on recomposition, so it keeps
                        // calling the onFilterClick captured when it started.
                        detectTapGestures { onFilterClick() }
                    }
            )
        }
        // A fixed 7dp gap always separates the icons from the service header.
        Spacer(modifier = Modifier.width(7.dp))

        ServiceHeaderRow()
    }
}
