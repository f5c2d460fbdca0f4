/*
 * Renders a review sheet from ReviewFormState. While the state is loading it shows only a spinner.
 * Otherwise it shows a bold heading, a centred rating bar, three labelled detail rows, an optional
 * answer section, an optional action button and bottom padding. Private extension properties read
 * the state's fields under the names the layout uses. The button opens the state's URL through the
 * craftsmen plugin's link handler and then calls dismiss.
 */
@file:JvmName("EnquiryDetailsScreen")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun EnquiryDetailsContent(
    state: ReviewFormState,
    dismiss: () -> Unit,
) {
    // animateContentSize animates the height change when the spinner gives way to the full
    // content, and back again.
    Column(modifier = Modifier.animateContentSize()) {
        if (state.isLoading.value) {
            LoadingIndicator()
        } else {
            // The reviewer name and the consumer first name are joined with one space and passed
            // as the single format argument of the heading string.
            Text(
                text = stringResource(
                    2131952388,
                    "${state.reviewerName.value} ${state.consumerFirstName.value}",
                ),
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.title,
            )

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The star count is multiplied by 20 to give the bar's percentage, so a rating of
                // 4 gives 80.
                RatingBar(
                    percentage = state.stars.value * 20,
                    modifier = Modifier.height(50.dp),
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            // Each label uses the secondary text colour and the label style, and its value follows
            // as plain text.
            Text(
                text = stringResource(2131952390),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.label,
            )
            Text(text = state.firstDetail.value)

            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(2131952387),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.label,
            )
            Text(text = state.secondDetail.value)

            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(2131952389),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.label,
            )
            Text(text = state.thirdDetail.value)

            // The answer section and its spacer appear only when reviewAnswer is non-null.
            state.extraInfo.value?.let {
                Spacer(modifier = Modifier.height(16.dp))
                ExtraInfoSection(it)
            }

            // An empty URL hides the button and its spacer completely.
            if (state.actionLink.value.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                // The link is opened before dismiss runs, so the sheet closes only after the
                // navigation request has been made.
                Button(
                    onClick = {
                        state.openActionLink()
                        dismiss()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        LocalAppColors.current.primary,
                        LocalAppColors.current.onPrimary,
                        LocalAppColors.current.primaryDisabled,
                        LocalAppColors.current.onPrimary,
                    ),
                ) {
                    ActionButtonLabel()
                }
            }

            // The 40 dp bottom spacer is drawn only in the loaded branch. The spinner gets no
            // extra padding.
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

// The smart review's fields (SearchViewModel fills ReviewFormState) under the names this sheet reads
// them by: the stars are the rating (0..5); the three detail rows are the fields the heading, stars,
// answer and link leave, in the state's order; the extra section is the review's answer; the
// action link is the review's url, opened through the app's navigation (as OpenNavigationItem).
private val ReviewFormState.stars: androidx.compose.runtime.State<Int> get() = rating
private val ReviewFormState.firstDetail: androidx.compose.runtime.State<String> get() = reviewText
private val ReviewFormState.secondDetail: androidx.compose.runtime.State<String> get() = consumerLastName
private val ReviewFormState.thirdDetail: androidx.compose.runtime.State<String> get() = createdAt
private val ReviewFormState.extraInfo: androidx.compose.runtime.State<ReviewAnswer?> get() = reviewAnswer
private val ReviewFormState.actionLink: androidx.compose.runtime.State<String> get() = url
/**
 * url.value is read when the button is clicked, so the URL opened is the state's value at click
 * time.
 */
private fun ReviewFormState.openActionLink() =
    de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(url.value)

/** The disabled button container: the scheme's primary at the disabled alpha ([disabledPrimary]). */
private val androidx.compose.material3.ColorScheme.primaryDisabled: androidx.compose.ui.graphics.Color
    get() = disabledPrimary()
