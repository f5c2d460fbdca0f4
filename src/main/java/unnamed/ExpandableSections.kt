package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Clickable row that switches between two texts. onChange gets the new state after the toggle.
 */
@Composable
fun ExpandableText(
	expandedText: String,
	collapsedText: String,
	onChange: (Boolean) -> Unit
) {
	// Starts collapsed and lives only while in composition, because it uses remember and not
	// rememberSaveable.
	var isExpanded by remember { mutableStateOf(false) }
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.clickable(
				onClick = {
					isExpanded = !isExpanded
					onChange(isExpanded)
				}
			)
			.padding(horizontal = 16.dp)
			.padding(top = 6.dp, bottom = 10.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = if (isExpanded) expandedText else collapsedText,
			style = PartnerTypography.textStyles.heading4Medium,
			color = PartnerColors.primary
		)

		ArrowDropdownIcon(expanded = isExpanded)
	}
}

@Composable
private fun ArrowDropdownIcon(
	expanded: Boolean
) {
	// Turns between 90 degrees when collapsed and 270 degrees when expanded, a half-turn flip.
	val animatedDropdownRotationAngle by animateFloatAsState(
		targetValue = if (expanded) 270f else 90f,
		label = "DropdownIcon Animation"
	)
	// The paddings fall inside the 16dp size, so the arrow draws in an 8dp by 14dp area and turns
	// within it.
	Image(
		painter = painterResource(id = R.drawable.engel_drop_down_arrow),
		contentDescription = null,
		modifier = Modifier
			.size(16.dp)
			.padding(start = 8.dp)
			.padding(top = 2.dp)
			.rotate(animatedDropdownRotationAngle),
		colorFilter = ColorFilter.tint(PartnerColors.primary)
	)
}
