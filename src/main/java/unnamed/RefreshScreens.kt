/*
 * Builds the pull-to-refresh profile edit screen as one scrolling column of sections driven by a
 * ProfileEditState. RefreshScreen lays out a progress bar, a status area, a hint banner, token and
 * duration sections with help buttons, and a final action button. Its scroll state is shared with
 * TokenModification, and ShowHintBanner scrolls itself into view when the state's message becomes
 * non-blank. LabeledButton and SectionTitle take string resource ids, and ActionButton clears
 * focus before asking the state to modify the master token.
 */
@file:JvmName("RefreshScreens")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The banner always shows a fixed resource string, not the message text; the message only decides
 * whether the banner is scrolled into view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ShowHintBanner(screenState: ProfileEditState) {
    // Remembered so the same requester stays attached to the Text across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    Text(
        text = stringResource(2131952016),
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .padding(vertical = 20.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.hintText,
        style = MaterialTheme.typography.displayMedium
    )

    // Bring the hint into view whenever a message is present.
    val hasMessage = !screenState.message.value.isBlank()
    // Keyed on hasMessage, so the effect reruns only when the message turns blank or non-blank. A
    // false key does nothing, and a message that changes while staying non-blank does not scroll
    // again.
    LaunchedEffect(hasMessage) {
        if (hasMessage) bringIntoViewRequester.bringIntoView()
    }
}

/**
 * Pulling calls screenState.refresh, and the refresh indicator follows isRefreshing.
 */
@Composable
internal fun RefreshScreen(screenState: ProfileEditState) {
    // Both arguments are null here.
    SystemBarColors(null, null)

    // enabled is tied to isLoading, so the pull gesture is switched off while a load is running.
    // isRefreshing alone drives the layout's own indicator.
    PullRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        isLoading = screenState.isRefreshing.value,
        onRefresh = screenState::refresh,
        enabled = !screenState.isLoading.value,
        topContent = {
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .screenPadding()
                    .background(MaterialTheme.colorScheme.screenBackground)
                    .verticalScroll(scrollState)
            ) {
                // The thin progress bar at the top appears only during a load, separate from the
                // pull-refresh indicator.
                if (screenState.isLoading.value) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .height(2.dp)
                            .fillMaxWidth()
                    )
                }

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    Spacer(Modifier.height(16.dp))
                    StatusSection(screenState.status)
                }

                // Placed inside the verticalScroll column, so its bringIntoView call scrolls this
                // column.
                ShowHintBanner(screenState)

                TokenOverview(screenState)

                // Each LabeledButton pairs a heading with an info icon that opens the matching
                // help.
                LabeledButton(2131952018, ::openTokenHelp)

                TokenDetails(screenState)

                SectionTitle(R.string.heading_about_modifying_token)

                // Receives the column's scrollState, so it can read or drive the scroll position
                // of the whole screen.
                TokenModification(screenState, scrollState)

                SectionTitle(R.string.message_about_navsdk)

                NavSdkSettings(screenState)

                SectionTitle(R.string.heading_about_duration)

                DurationSettings(screenState)

                LabeledButton(2131952022, ::openDurationHelp)

                TokenOptions(screenState)

                // Placed last, so it sits at the bottom of the scrolling content.
                ActionButton(screenState)
            }
        })
}

/**
 * Clearing focus first takes focus away from any focused input before modifyMasterToken runs.
 */
@Composable
private fun ActionButton(screenState: ProfileEditState) {
    val focusManager = LocalFocusManager.current

    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        text = stringResource(R.string.modify_my_master_token),
        onClick = {
            focusManager.clearFocus()
            screenState.modifyMasterToken()
        },
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.surface,
            disabledContainerColor = MaterialTheme.colorScheme.disabledButton,
            disabledContentColor = MaterialTheme.colorScheme.surface
        )
    )
}

/**
 * The text and the icon sit at opposite ends of a full-width row because of SpaceBetween. Only the
 * icon is clickable.
 */
@Composable
private fun LabeledButton(
    @StringRes id: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(start = 16.dp, end = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id),
            color = MaterialTheme.colorScheme.sectionTitle,
            style = MaterialTheme.typography.displaySmall
        )
        // The icon is given a null contentDescription.
        IconButton(onClick) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * Uses the same color and style as the LabeledButton text, with extra space above and below.
 */
@Composable
private fun SectionTitle(@StringRes content: Int) {
    Text(
        text = stringResource(content),
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.sectionTitle,
        style = MaterialTheme.typography.displaySmall
    )
}
