package unnamed

import androidx.compose.runtime.Composable

/**
 * A paragraph of HTML text (for example from buildHighlightedText) in the body style and colour,
 * like the plain paragraphs beside it in DialogContent2.
 */
@Composable
fun HtmlSupportText(text: String) {
	HtmlText(
		text = text,
		style = PartnerTypography.textStyles.paragraphRegular,
		color = PartnerColors.bodyText,
	)
}
