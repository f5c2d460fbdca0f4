package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
private fun SearchHintSection(state: EditCompanyState) {
    val hint = stringResource(2131952016)
    // Remembered so the same requester stays attached to the hint across recompositions.
    val requester = remember { BringIntoViewRequester() }

    Text(
        text = hint,
        modifier = Modifier
            .bringIntoViewRequester(requester)
            .padding(vertical = 20.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.primaryTextColor,
        style = MaterialTheme.typography.bodyLarge,
    )

    // Keyed on whether the name is blank, so the effect reruns only when the name switches between
    // blank and non-blank, not on every keystroke, and then scrolls the hint into view.
    LaunchedEffect(state.name.value.isNotBlank()) {
        requester.bringIntoView()
    }
}

@Composable
private fun ToggleRow(state: EditCompanyState) {
    val focusManager = LocalFocusManager.current

    val label = stringResource(2131951842)

    // The save button stays disabled while a save or a pull refresh is running.
    val canInteract = !state.isSaving.value && !state.isRefreshing.value

    // While isSmallBusiness is true the button shows loading and cannot be clicked, whatever
    // canInteract is.
    SubmitButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        text = label,
        onClick = {
            focusManager.clearFocus()
            state.save()
        },
        enabled = canInteract && !state.isSmallBusiness.value,
        loading = state.isSmallBusiness.value,
    )
}

@Composable
fun ScreenContent(screenState: EditCompanyState) {
    ScreenEffects()

    // Pull refresh is disabled while a save is running.
    PullRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        refreshing = screenState.isRefreshing.value,
        onRefresh = { screenState.refreshMainInfo() },
        enabled = !screenState.isSaving.value,
    ) {
        // Created inside the refresh layout and handed to DetailsSection, so that section can read
        // or drive the same scroll position as the column.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clearFocusOnTap()
                .background(MaterialTheme.colorScheme.screenBackground, RectangleShape)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The thin progress bar appears at the top only while saving.
            if (screenState.isSaving.value) {
                LinearProgress(modifier = Modifier.height(2.dp).fillMaxWidth())
            }

            // The sections are laid out top to bottom in this call order.
            SearchHintSection(screenState)
            ProfileAvatar(screenState)
            ActionButton(onClick = ::onTopActionClick)

            SearchBar(screenState)
            BodyText(2131952012)
            DetailsSection(screenState, scrollState)
            BodyText(2131952014)
            ProfileInfoBlock(screenState)
            BodyText(2131952015)
            ExtraInfoSection(screenState)
            ActionButton(onClick = ::onBottomActionClick)

            FooterSection(screenState)
            ToggleRow(screenState)
        }
    }
}

/**
 * Takes a string resource id, not text.
 */
@Composable
private fun BodyText(text: Int) {
    val label = stringResource(text)

    Text(
        text = label,
        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp).padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.secondaryTextColor,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Both uses show the same label and arrow; only the click handler differs.
 */
@Composable
private fun ActionButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp).padding(start = 16.dp, end = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(2131952018),
            color = MaterialTheme.colorScheme.secondaryTextColor,
            style = MaterialTheme.typography.titleSmall,
        )
        SurfaceButton(onClick = onClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
