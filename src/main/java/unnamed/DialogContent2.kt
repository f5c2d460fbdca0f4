/*
 * Two pieces of Compose content for a recommendation-reason dialog. One is a padded column with a
 * bold heading and two help texts. The other is a row whose info icon is sized to the height its
 * text lays out to.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun HelpSections() {
	Column(modifier = Modifier.padding(horizontal = 8.dp)) {
		Text(
			text = stringResource(id = R.string.recommendation_reason_dialog_history_all_title),
			style = PartnerTypography.textStyles.heading3Medium,
			color = PartnerColors.headingText,
			fontWeight = FontWeight.Bold,
			textAlign = TextAlign.Start
		)
		Spacer(modifier = Modifier.height(10.dp))

		// Each help text passes two strings, a sentence and a second phrase, to
		// buildHighlightedText, and HtmlSupportText renders what that returns.
		HtmlSupportText(
			text = buildHighlightedText(stringResource(id = R.string.recommendation_reason_dialog_history_rank_text),
				stringResource(id = R.string.recommendation_reason_dialog_history_rank_position_text)),
		)
		Spacer(modifier = Modifier.height(10.dp))

		HtmlSupportText(
			text = buildHighlightedText(stringResource(id = R.string.recommendation_reason_dialog_history_low_awards_text),
				stringResource(id = R.string.recommendation_reason_dialog_history_low_awards_position_text)),
		)
	}
}

@Composable
fun InfoCard() {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(4.dp)
	) {
		// Starts at 0 dp, so the icon takes no space until the text's layout callback sets its
		// size.
		var infoIconSize by remember {
			mutableStateOf(0.dp)
		}
		val density = LocalDensity.current
		// The size sits between the two paddings. The end padding lies outside the square, while
		// the top padding is taken from inside it and shrinks the drawn image.
		Image(
			painter = painterResource(id = R.drawable.engel_product_information),
			contentDescription = null,
			modifier = Modifier
				.padding(end = 4.dp)
				.size(infoIconSize)
				.padding(top = 2.dp),
		)
		Text(
			text = stringResource(id = R.string.recommendation_reason_dialog_history_no_recommendation_text),
			style = PartnerTypography.textStyles.paragraphRegular,
			color = PartnerColors.bodyText,
			// The icon takes the height of the laid out text
			onTextLayout = {
				val textHeight = with(density) {
					// Converts the laid-out pixel height to dp with the current density, e.g. 48
					// px at density 2 gives 24 dp. Writing the state then recomposes the icon at
					// that size.
					it.size.height.toDp()
				}
				infoIconSize = textHeight
			}
		)
	}
}
