/*
 * Renders text whose size is held in state, starting at fontSize. The overflow observer gets that
 * state, the step, the minimum and a visibility flag. A drawer reads the same flag while drawing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.drawWithContent

@Composable
fun BannerText(
	text: String,
	modifier: Modifier = Modifier,
	minFontSize: TextUnit,
	fontSize: TextUnit,
	stepSize: TextUnit
) {
	// Starts false and is shared by the drawer and the overflow observer.
	val visible = remember {
		mutableStateOf(false)
	}
	val progress = remember {
		mutableFloatStateOf(fontSize.value)
	}
	val visibleContent = remember {
		VisibleContentDrawer(visible)
	}
	val drawn = modifier.drawWithContent(visibleContent)
	// Font size and line height read the same state, so the line height follows every size change.
	val fontSizeValue = TextUnit(progress.floatValue, TextUnitType.Sp)
	val lineHeightValue = TextUnit(progress.floatValue, TextUnitType.Sp)
	// The passed-in minimum and step limit how far and how fast the text shrinks
	val sizeValue = minFontSize
	val spacingValue = stepSize
	val alignment = FontStyleUtils(3)
	// Remembered without keys, so later changes to minFontSize or stepSize do not reach the
	// observer.
	val overflow = remember {
		TextOverflowObserver(progress, spacingValue, sizeValue, visible)
	}
	SecondaryText.render(
		text,
		drawn,
		0L,
		fontSizeValue,
		null,
		null,
		null,
		0L,
		null,
		alignment,
		lineHeightValue,
		0,
		false,
		1,
		0,
		overflow,
		null
	)
}
