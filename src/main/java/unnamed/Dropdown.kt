/*
 * Draws an expand/collapse header: a clickable row with a label and a triangle icon that both
 * follow one shared MutableState<Boolean>.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DropdownIcon(expanded: Boolean) {
    // Collapsed rests at 90 degrees and expanded at 270, so each toggle animates a 180-degree flip
    // of the triangle.
    val rotation =
        animateFloatAsState(if (expanded) 270f else 90f, label = "DropdownIconAnimation")
    val modifier = androidx.compose.foundation.layout.f.l(Modifier, 16f).rotate(rotation.value)
    val painter = painterResource(R.drawable.drip_triangle)
    // The tint comes from the current theme colors, so the icon matches the header text color.
    val tint = LocalColors.current.onSurface
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(tint)
    )
}

@Composable
fun ExpandableHeader(isExpanded: MutableState<Boolean>) {
    // The label is computed by ExpandLabelProvider from isExpanded; reading text.value below makes
    // this composable depend on that state.
    val text = derivedStateOf(remember(isExpanded) { ExpandLabelProvider(isExpanded) })
    // The whole padded row is the click target, and each click inverts the shared flag that both
    // the label and the icon read.
    Row(
        modifier = Modifier.padding(top = 6.dp).clickable { isExpanded.value = !isExpanded.value },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text.value,
            modifier = Modifier.padding(end = 5.dp),
            fontSize = 14.sp,
            color = LocalColors.current.onSurface,
            textAlign = TextAlign.Left)
        DropdownIcon(isExpanded.value)
    }
}
