/*
 * Dropdown selector made of a bordered header box, showing the title and a rotating arrow, and a
 * Material3 menu listing the given strings. The caller owns the expanded MutableState. Clicking
 * the header toggles it, while dismissing the menu or picking an item sets it to false. The picked
 * string reaches onSelected before the menu closes, and the header and menu use the same width in
 * dp.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.util.ArrayList

@Composable
fun ArrowIcon(expanded: Boolean) {
  // The arrow sits at 90 degrees when closed and 270 when open, so each toggle animates a half
  // turn.
  val iconAngle by animateFloatAsState(
    targetValue = if (expanded) 270f else 90f,
    label = "dropdownRotationAngleAnimation"
  )
  Image(
    painter = painterResource(R.drawable.ic_arrow),
    contentDescription = null,
    modifier = Modifier
      .size(16.dp)
      .graphicsLayer {
        rotationZ = iconAngle
      },
    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.controlColor)
  )
}

@Composable
fun DropdownMenu(
  expanded: MutableState<Boolean>,
  title: String,
  displayedStrings: ArrayList<String>,
  width: Float,
  onSelected: (String) -> Unit
) {
  val border = BorderStroke(1.dp, MaterialTheme.colorScheme.controlColor)
  // Clipping comes before the click handler and the border, so the clickable area and the outline
  // follow the same small shape.
  Box(
    modifier = Modifier
      .width(width.dp)
      .height(40.dp)
      .clip(MaterialTheme.shapes.small)
      .clickAction(onClick = { expanded.value = !expanded.value })
      .border(border, MaterialTheme.shapes.small),
    contentAlignment = Alignment.Center
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = title,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
      )
      // The weighted spacer takes all free width, which pushes the arrow to the right edge however
      // long the title is.
      Spacer(modifier = Modifier.weight(1f))
      ArrowIcon(expanded.value)
    }
  }
  // Fully qualified to reach the library menu, because this file's own function is also named
  // DropdownMenu.
  androidx.compose.material3.DropdownMenu(
    expanded = expanded.value,
    onDismissRequest = { expanded.value = false },
    modifier = Modifier
      .width(width.dp)
      .background(MaterialTheme.colorScheme.menuBackground)
  ) {
    // Rows follow list order, and duplicate strings give duplicate rows. onSelected receives the
    // string itself, not its index.
    displayedStrings.forEach { item ->
      DropdownMenuItem(
        text = { Text(item) },
        onClick = {
          onSelected(item)
          expanded.value = false
        }
      )
    }
  }
}
