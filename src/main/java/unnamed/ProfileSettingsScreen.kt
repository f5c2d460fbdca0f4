/*
 * Builds the profile settings screen in Compose from one RequestReviewState that every section
 * shares. ProfileContent wraps a scrolling column in a pull-to-refresh layout. The column stacks a
 * title, a subtitle, the delete-account dialog and two expandable input sections with fixed gaps,
 * followed by a primary call-to-action button. Refresh, the inputs and the button all take the
 * same state object. The button is disabled while that state reports loading.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.foundation.text.KeyboardOptions

object ProfileSettingsScreen {
    @Composable
    fun ProfileContent(state: RequestReviewState) {
        EffectHost()

        val isLoading = state.isLoading
        // Pulling down calls updateRequestReviewUrl, and the refresh indicator follows
        // state.isLoading.
        PullRefreshLayout(
            modifier = Modifier.fillMaxSize(),
            isLoading = isLoading.value,
            onRefresh = { state.updateRequestReviewUrl() }
        ) {
            // SpaceBetween puts the button after the form. In the modifier chain, verticalScroll
            // comes before horizontal padding, so the padding scrolls with the content.
            // applyScreenModifier receives the whole chain.
            Column(
                modifier = applyScreenModifier(
                    Modifier
                        .fillMaxSize()
                        .background(LocalTheme.current.surface)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp)
                ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Scrollable form content; the action button stays below it
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The gaps are 20, 5, 20, 20 and 20 dp. The 5 dp gap keeps the subtitle tight
                    // under the title.
                    Spacer(modifier = Modifier.height(20.dp))
                    TitleText()
                    Spacer(modifier = Modifier.height(5.dp))
                    SubtitleText()
                    Spacer(modifier = Modifier.height(20.dp))
                    // Gets the whole state object, not single fields.
                    DeleteAccountDialog(state)
                    Spacer(modifier = Modifier.height(20.dp))
                    TabSection(state)
                    Spacer(modifier = Modifier.height(20.dp))
                    ViewSection(state)
                }
                ToggleItem(state)
            }
        }
    }

    @Composable
    fun TitleText() {
        Text(
            text = stringResource(R.string.profile_title),
            style = LocalTypography.current.displayLarge,
            color = LocalTheme.current.textPrimary
        )
    }

    @Composable
    fun SubtitleText() {
        Text(
            text = stringResource(R.string.profile_subtitle),
            style = LocalTypography.current.bodyMedium,
            color = LocalTheme.current.textSecondary
        )
    }

    @Composable
    fun TabSection(
        rp: RequestReviewState,
    ) {
        // Email keyboard with autocorrect off, so typed addresses are not altered.
        ExpandableInputSection(
            value = rp.c,
            label = stringResource(R.string.profile_tab_label),
            description = stringResource(R.string.profile_tab_description),
            sectionKey = stringResource(R.string.profile_tab_accordion_key),
            expandedState = rp.g,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email, autoCorrectEnabled = false)
        )
    }

    @Composable
    fun ViewSection(
        rp: RequestReviewState,
    ) {

        // Same section shape as TabSection, but with its own state fields, string resources and
        // sectionKey. It uses a URI keyboard, also without autocorrect.
        ExpandableInputSection(
            value = rp.d,
            label = stringResource(R.string.profile_view_label),
            description = stringResource(R.string.profile_view_description),
            sectionKey = stringResource(R.string.profile_view_accordion_key),
            expandedState = rp.h,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Uri, autoCorrectEnabled = false)
        )
    }

    @Composable
    fun ToggleItem(rp: RequestReviewState) {
        // The button never shows its own spinner. It is disabled instead while state.isLoading is
        // true, so onCtaClicked cannot fire then. The label comes from state.ctaText.
        LoadingPrimaryButton(
            text = rp.ctaText.value,
            onClick = { rp.onCtaClicked() },
            isLoading = false,
            enabled = !rp.isLoading.value,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = 32.dp)
        )
    }
}
