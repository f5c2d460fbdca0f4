/*
 * Lays out the documents screen as a pull-to-refresh container holding an optional thin loading
 * bar and a scrolling column. The column crossfades between the share-photo step and the review
 * step, then shows the documents list. All values come from ScreenState3: screenState picks the
 * step, isLoading and isRefreshing drive the progress bar and refresh control, and onRefresh is
 * passed straight through as the refresh callback.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ShowFirstSection(state: ScreenState3) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TitleSubtitleText(
            stringResource(R.string.share_your_photo),
            stringResource(R.string.we_delete_it_imm)
        )
        Spacer(modifier = Modifier.height(20.dp))
        ShareCard(state.addButtonState)
    }
}

@Composable
fun ShowSecondSection(state: ScreenState3) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TitleSubtitleText(
            stringResource(R.string.review_your_photo),
            stringResource(R.string.review_photo_description)
        )
        Spacer(modifier = Modifier.height(20.dp))
        ReviewFormContent.ReviewContent(state.uploadInputState)
    }
}

@Composable
fun DocumentsContent(state: ScreenState3) {
    // Comparing with true makes a null isRefreshing count as not refreshing and a null isLoading
    // leave refresh enabled, so pull-to-refresh is disabled only while isLoading is exactly true.
    val isRefreshing = (state.isRefreshing.value == true)
    val isEnabled = (state.isLoading.value != true)

    PullRefreshLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackgroundColor(ColorKeys.title.current)),
        refreshing = isRefreshing,
        onRefresh = state.onRefresh,
        enabled = isEnabled
    ) {
        Column {
            // The 2 dp progress bar sits outside the scrolling column, so it stays in place while
            // the content scrolls.
            if (state.isLoading.value == true) LinearProgressIndicator(
                modifier = Modifier.height(2.dp).fillMaxWidth()
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBackgroundColor(ColorKeys.title.current))
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
                    .screenContent()
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                // Crossfade animates when screenState changes: EditMode.INPUT shows the review
                // section, and any other value shows the share section.
                Crossfade(
                    targetState = state.screenState.value,
                    label = "DocumentsScreenAnimation"
                ) { isReviewStep ->
                    if (isReviewStep == EditMode.INPUT) ShowSecondSection(state) else ShowFirstSection(state)
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The documents list is outside the crossfade, so it stays the same in both steps.
                DocumentsSection(state.contentState)
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

}


/**
 * Emits the two texts and the 4 dp gap straight into the caller's layout, so the caller's Column
 * stacks them; the subtitle color is read through KgValueReaders from the current title color set.
 */
@Composable
fun TitleSubtitleText(title: String, subtitle: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        style = LocalTypography.current.displayLarge,
        color = ColorKeys.title.current.textPrimary
    )

    Spacer(modifier = Modifier.height(4.dp))

    Text(
        text = subtitle,
        modifier = Modifier.fillMaxWidth(),
        style = LocalTypography.current.bodyMedium,
        color = KgValueReaders.getKgH(ColorKeys.title.current)
    )
}

/** [ShareCard] in the source form this file calls: the compiled function with the current composer. */
@Composable
private fun ShareCard(state: DocumentUploadParams) = ShareCard(state, currentComposer, 0)
