/*
 * Consent screen with a title and three toggle rows, followed by a save button pinned to the
 * bottom. The analytical and marketing toggles start from the consent store's accepted categories
 * unless the caller passes values. Their current choices live only in local state until the button
 * hands them, with successUri, to saveConsent. previousExists only changes what the button content
 * shows.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The marketing and analytical defaults are evaluated only when the caller omits them.
 * requireNotNull throws if ApplicationHolder.get() returns null, and the cast throws unless the
 * application is a CoreHomeServicesProvider.
 */
@Composable
internal fun ConsentSuccessScreen(
    modifier: Modifier = Modifier,
    successUri: String,
    marketing: Boolean = (requireNotNull(ApplicationHolder.get()) as CoreHomeServicesProvider).provide().consentStore
        .acceptedCategories().contains(EventCategory.MARKETING),
    analytical: Boolean = (requireNotNull(ApplicationHolder.get()) as CoreHomeServicesProvider).provide().consentStore
        .acceptedCategories().contains(EventCategory.ANALYTICAL),
    previousExists: Boolean
) {
    // The remembered BottomSheetScope(0) is created once per composition and feeds
    // verticalBiasModifier on the outer column.
    val bottomSheetScope = remember { BottomSheetScope(0) }

    // remember reads marketing and analytical only on first composition. Later changes to those
    // parameters do not reset the toggles, and a user's changes survive recomposition.
    var marketingState by remember { mutableStateOf(marketing) }
    var analyticalState by remember { mutableStateOf(analytical) }

    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .verticalBiasModifier(bottomSheetScope)
    ) {

        Column(
            modifier = Modifier
                .background(colors.surface)
                .padding(horizontal = 16.dp)
        ) {
                // The title is capped at two lines and ellipsized beyond that.
                Text(
                    text = stringResource(R.string.interstitial2_4_title),
                    modifier = Modifier
                        .fillMaxWidth()
                    ,
                    color = colors.onBackground,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.displaySmall
                )

            Spacer(modifier = Modifier.height(16.dp))

            // This row is fixed as checked and disabled. It has no change handler, and its value
            // is not passed to saveConsent.
            ToggleRow(
                title = stringResource(R.string.interstitial2_pi_title),
                content = stringResource(R.string.interstitial2_pi_subtitle),
                checked = true,
                enabled = false
            )

            Spacer(modifier = Modifier.height(16.dp))

            ToggleRow(
                checked = analyticalState,
                enabled = true,
                onCheckedChange = { analyticalState = it },
                title = stringResource(R.string.interstitial2_1_title),
                content = stringResource(R.string.interstitial2_1_subtitle),
            )

            Spacer(modifier = Modifier.height(16.dp))

            ToggleRow(
                checked = marketingState,
                enabled = true,
                onCheckedChange = { marketingState = it },
                title = stringResource(R.string.interstitial2_2_title),
                content = stringResource(R.string.interstitial2_2_subtitle),
            )

            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
        }
        // The weighted spacer takes the leftover height, which pushes the button to the bottom of
        // the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The click passes the toggle values, analytical first and then marketing, along with
        // successUri. Toggling alone saves nothing.
        Button(
            onClick = { saveConsent(analyticalState, marketingState, successUri) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
        ) {
            PrimaryButtonContent(
                previousExists = previousExists
            )
        }
    }
}
