/*
 * Draws caller content inside a shaped, bordered surface, with an animated label below it. The
 * shape comes from LocalTypography's small value. The border colour and the container colour come
 * from the current theme and depend on the required and collapsed flags. The label shows only for
 * a required section that has label text.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.CardSectionColors as TextFieldColors

@Composable
fun CardSection(
    modifier: Modifier,
    titleModifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    showContent: Boolean = true,
    isHighlighted: Boolean = false,
    isRequired: Boolean = false,
    label: String? = null,
    content: @Composable () -> Unit,
) {
    val shape = LocalTypography.current.small
    // The first matching case sets the 1-unit border, so isRequired wins over collapsed: with
    // isRequired=true and showContent=false the required border is still used.
    val border = borderStroke(1, when {
        isRequired -> KgValueReaders.getRequiredBorder(LocalTheme.current)
        !showContent -> KgValueReaders.getCollapsedBorder(LocalTheme.current)
        else -> KgValueReaders.getDefaultBorder(LocalTheme.current)
    })
    // The container uses the theme surface while content is shown and the collapsed container
    // colour otherwise; the text colour is the same in both states.
    val colors = TextFieldColors.colors(
        when {
            showContent -> LocalTheme.current.surface
            else -> KgValueReaders.getCollapsedContainer(LocalTheme.current)
        },
        textColor = KgValueReaders.getTextColor(LocalTheme.current),
    )
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The caller's modifier goes to this surface, not to the outer Column, so size and padding
		// apply to the bordered box itself.
		ContentSurface(
			modifier = modifier,
			shape = shape,
			colors = colors,
			border = border
		) {
			Column(
				modifier = contentModifier,
				verticalArrangement = verticalArrangement,
				horizontalAlignment = horizontalAlignment
			) {
				content()
			}
		}
		// Both conditions must hold: a required section with a null or textless label shows
		// nothing, and switching either condition animates the label in or out.
		AnimatedVisibility(visible = isRequired && hasText(label)) {
			AnimatedTextContent3(
				text = label,
				modifier = titleModifier
			)
		}
	}
}
