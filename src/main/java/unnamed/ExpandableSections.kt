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
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * A profile section's description (InfoCardContent): the text cut to [maxLines] lines while collapsed, and
 * below it a show more / show less toggle once the cut text overflowed. The three flags live on the section's
 * state, so they survive the list's recompositions; once shown, the toggle stays (the expanded text no longer
 * overflows). A text shorter than [minimumLength] characters is never cut; [minLines] is the text's least
 * line count; [onToggle] gets the new expanded flag after each tap.
 */
@Composable
fun ExpandableText(
	modifier: Modifier,
	style: TextStyle?,
	hasTextOverflow: MutableState<Boolean>,
	isExpanded: MutableState<Boolean>,
	moreButtonHasBeenShown: MutableState<Boolean>,
	minimumLength: Int,
	minLines: Int,
	onToggle: ((Boolean) -> Unit)?,
	text: String?,
	maxLines: Int,
) {
	val content = text.orEmpty()
	val collapsible = content.length >= minimumLength
	Column(modifier = modifier) {
		Text(
			text = content,
			style = style ?: PartnerTypography.textStyles.paragraphRegular,
			minLines = minLines.coerceAtLeast(1),
			maxLines = if (isExpanded.value || !collapsible) Int.MAX_VALUE else maxLines.coerceAtLeast(1),
			overflow = TextOverflow.Ellipsis,
			onTextLayout = { result ->
				if (result.hasVisualOverflow) hasTextOverflow.value = true
			},
		)
		if (hasTextOverflow.value || moreButtonHasBeenShown.value) {
			LaunchedEffect(Unit) { moreButtonHasBeenShown.value = true }
			Text(
				text = stringResource(if (isExpanded.value) R.string.show_less else R.string.show_more),
				modifier = Modifier
					.clickable(
						onClick = {
							isExpanded.value = !isExpanded.value
							onToggle?.invoke(isExpanded.value)
						}
					)
					.padding(top = 6.dp, bottom = 10.dp),
				style = PartnerTypography.textStyles.heading4Medium,
				color = PartnerColors.primary
			)
		}
	}
}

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
