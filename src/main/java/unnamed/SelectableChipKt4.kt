/*
 * Draws a selectable chip with a single-line, ellipsized title. Its background, text and border
 * colours and its check-icon width animate between selected and unselected values read from
 * isSelected. When the chip is selected, a small check icon expands, fades and scales in after the
 * title.
 */
package unnamed

import androidx.compose.material3.Text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun SelectableChip(
    title: String,
    isSelected: MutableState2<Boolean>,
    onClick: () -> Unit
) {
    // Background uses colorSurface when selected and colorOnWhite otherwise, each turned into a
    // Color from its ULong value.
    val backgroundColor = colorAnimation(
        Color((if (isSelected.value) CraftsmenColors.colorSurface else CraftsmenColors.colorOnWhite).toULong()),
        label = "backGroundColor"
    )
    // Text and border both use accentColor when selected and fall back to mutedText and
    // borderColor respectively.
    val textColor =
        colorAnimation(
            if (isSelected.value) ColorKeys.colorsLocalKey.current.accentColor else ColorKeys.colorsLocalKey.current.mutedText,
            label = "textColor"
        )
    val borderColor = colorAnimation(
        if (isSelected.value) ColorKeys.colorsLocalKey.current.accentColor else ColorKeys.colorsLocalKey.current.borderColor,
        label = "borderColor"
    )
    // Animated width of the icon row is 18 dp when selected and 0 dp otherwise, so the icon area
    // collapses as it hides.
    val width = AnimationSpecs2.animateDp(if (isSelected.value) 18.dp else 0.dp, label = "iconWidth")
    // Clipping before background keeps the fill inside ChipShape. The border uses the same shape,
    // and the 16 dp horizontal padding sits inside the 32 dp tall outline.
    Row(
        modifier = Modifier
            .padding(4.dp)
            .animateContentSize()
            .clip(ChipShape)
            .throttleClickable { onClick() }
            .background(backgroundColor.value)
            .border(1.dp, borderColor.value, ChipShape)
            .height(32.dp)
            .padding(horizontal = 16.dp)
        , verticalAlignment = Alignment.CenterVertically

    ) {
        Text(
            title,
            color = textColor.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.bodyLarge,
        )
        // Enter combines expand, fade and scale, and exit combines shrink, fade and scale. Both
        // are driven by isSelected.
        AnimatedVisibility(
            enter = AnimationDefaults.expandEnter().plus(AnimationDefaults.fadeEnter())
                .plus(AnimationDefaults.scaleEnter()),
            exit = AnimationDefaults.shrinkExit()
                .plus(AnimationDefaults.fadeExit())
                .plus(AnimationDefaults.scaleExit()),
            visible = isSelected.value
        ) {
            Row(
                modifier = Modifier
                    .width(width.value)
            ) {
                // The 8 dp spacer separates the icon from the title and counts toward the animated
                // 18 dp row width.
                Spacer(modifier = Modifier.width(8.dp))
                IconBox(
                    resDrawable(R.drawable.ic_check),
                    null,
                    Modifier
                        .size(10.dp),
                    ColorKeys.colorsLocalKey.current.accentColor
                )
            }

        }
    }
}
