/*
 * Builds an image-upload screen in Compose. A pull-to-refresh layout wraps a body that stacks a
 * title block, an interactive card, an attachment hint and a requirements section. The
 * ImageUploadState passed to showPullRefresh supplies the screen's state. Its isRefreshing,
 * isLoading and images values drive the refresh indicator, the progress bar, whether pulling is
 * enabled, and the spacing. Texts come from string resources, and colors and type styles come from
 * the current theme locals.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object UiComposables {
    /**
     * The default arguments read the upload-image string resources, so a call with no arguments
     * shows that screen's heading. The subtitle sits 4 dp below the title and uses the secondary
     * text color.
     */
    @Composable
    fun showTitleWithSubtitle(
        title: String = resString(R.string.upload_image_title),
        subtitle: String = resString(R.string.upload_image_subtitle)
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = ColorKeys.title.current.onSurface,
            style = LocalTypography.title.current.displayLarge
        )

        Spacer(Modifier.height(4.dp))

        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = KgValueReaders.secondaryTextColor(ColorKeys.title.current),
            style = LocalTypography.title.current.bodyMedium
        )
    }

    @Composable
    fun showPullRefresh(
        stateHolder: ImageUploadState
    ) {
        // Pulling is disabled while isLoading is true, so a refresh cannot start during a load.
        // RefreshAction is remembered with stateHolder as its key, so it is rebuilt only when the
        // holder changes.
        PullRefreshLayout(
            modifier = Modifier.fillMaxSize(),
            isRefreshing = stateHolder.isRefreshing.value,
            onRefresh = remember(stateHolder) { RefreshAction(stateHolder) },
            enabled = !stateHolder.isLoading.value
        ) {
            // The outer column holds the optional progress bar above the scroll area. In the inner
            // column, background comes before the 16 dp padding, so the background spans the full
            // width while the content is inset.
            Column {
                // Loading indicator
                if (stateHolder.isLoading.value) {
                    // This 2 dp indeterminate bar sits outside the scrolled column, so it stays in
                    // place while the content scrolls.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .height(2.dp)
                            .fillMaxWidth()
                    )
                }

                // Main scrollable content
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(BackgroundColors.screenBackground(ColorKeys.title.current), RectangleShape)
                        .padding(horizontal = 16.dp)
                        .animateContentSize(tween(easing = AnimationEasings.contentSize))
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(Modifier.height(20.dp))

                    // Heading and subtitle
                    showTitleWithSubtitle()

                    Spacer(Modifier.height(20.dp))

                    InteractiveCard(stateHolder = stateHolder)

                    // Extra spacing when images are present
                    if (stateHolder.images.value.isNotEmpty()) {
                        // The 16 dp gap appears only when at least one image exists. With an empty
                        // list, the hint follows the card directly.
                        Spacer(Modifier.height(16.dp))
                    }

                    // Attachment hint
                    showAttachmentHint(stateHolder)

                    Spacer(Modifier.height(20.dp))

                    // Info section
                    showInfoSection()

                    Spacer(Modifier.height(20.dp))
                }
            }
        }
    }

    /**
     * Shows a heading, then five requirement strings in order as a ChipGroup labeled by a separate
     * resource string.
     */
    @Composable
    fun showInfoSection() {
        val importantToKnowText = getStringResource(id = R.string.wellbeing_risk_signal_important_to_know_heading)
        Text(
            text = importantToKnowText,
            color = KgValueReaders.secondaryTextColor(ColorKeys.title.current),
            style = LocalTypography.title.current.displaySmall
        )
        Spacer(Modifier.height(10.dp))
        val chips = listOf(
            resString(R.string.upload_image_requirement_1),
            resString(R.string.upload_image_requirement_2),
            resString(R.string.upload_image_requirement_3),
            resString(R.string.upload_image_requirement_4),
            resString(R.string.upload_image_requirement_5)
        )
        ChipGroup(
            chips = chips,
            chipLabel = resString(R.string.onboarding_feedback_collect_biomarker_heading)
        )
    }
}
