/*
 * Renders a card of recommended steps in Compose: a title row with an optional clickable icon, an
 * optional captioned subtitle, an optional animated progress bar and a horizontal row of step
 * items. ArticleCard reads the steps model and hands its parts to LinkText, ImageCaption,
 * PageIndicator and InfoList. A MutableState2 flag passed in by the caller opens the information
 * sheet, and dismissing the sheet clears that flag. The progress bar keeps its animation flag in
 * the model, so the fill animates once and later compositions draw it full at once.
 */
@file:JvmName("ArticleContent")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import unnamed.StepCheckerSection as FinalCall

@Composable
internal fun ImageCaption(
    modifier: Modifier,
    text: String,
    imageUrl: String?
) {
    // Places the optional 20dp icon before the caption with an 8dp gap; a null imageUrl leaves
    // only the text.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        imageUrl?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(20.dp)) }
        Text(
            text = text,
            color = LocalTheme.current.secondaryContentColor,
            style = LocalTypography.current.bodyMedium,
        )
    }
}

@Composable
internal fun PageIndicator(modifier: Modifier, current: Int, total: Int, hasBeenAnimated: MutableState2<Boolean>, progressColor: Color, trackColor: Color) {
    // A bar that was already animated starts out full
    val animatedProgress = remember { Animatable(if (!hasBeenAnimated.value) 0f else 1f) }
    val strokeWidth = 10.dp
    // Keyed on Unit, so this runs once each time the indicator enters composition. The flag is set
    // only after animateTo finishes. If the indicator leaves composition mid-animation, the
    // coroutine is cancelled, the flag stays false, and the bar animates from zero again next
    // time.
    LaunchedEffect(key1 = Unit) {
        if (!hasBeenAnimated.value) {
            animatedProgress.animateTo(1f)
            hasBeenAnimated.value = true
        }
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Canvas(modifier = Modifier.weight(1f).height(strokeWidth)) {
            // A zero or negative total draws an empty bar instead of dividing by zero. With
            // current 3 and total 4 the fraction is 0.75, so halfway through the animation the bar
            // covers 37.5% of the width.
            val fraction = if (total > 0) current.toFloat() / total else 0f
            // Half the stroke height as the corner radius gives fully rounded ends.
            val radius = CornerRadius(strokeWidth.toPx() / 2)
            // The track is drawn at full size first, and the progress is drawn over it with the
            // same rounding.
            drawRoundRect(color = trackColor, cornerRadius = radius)
            drawRoundRect(
                color = progressColor,
                size = Size(size.width * fraction * animatedProgress.value, size.height),
                cornerRadius = radius
            )
        }
        Spacer(Modifier.width(20.dp))
        // Shows the raw counts, for example "3/4", next to the bar.
        Text(
            text = "$current/$total",
            color = LocalTheme.current.contentColor,
            style = LocalTypography.current.bodyMedium.copy(fontSize = 13.sp),
        )
    }
}

@Composable
internal fun ArticleCard(modifier: Modifier, state: FinalCall, onUrlAction: (String) -> Unit, onCtaClick: MutableState2<Boolean>) {
    // The caller's names: the steps model, and the flag of its information sheet.
    val model = state
    val showBottomSheet = onCtaClick
    val shape = RoundedCornerShape(topStart = 30.dp)
    val configuration = LocalConfiguration.current
    // Kept as a Float so it serves both as a dp padding and in the screen-width arithmetic below.
    val padding = 16f
    // Recomputed only when the items or the configuration change, for example on rotation. On a
    // 400dp-wide screen, two or more items give 300dp each. A single item gives 400 - 32 = 368dp,
    // which fills the width inside the side padding.
    val widthModifier: Dp = remember(model.items, configuration) {
        if (model.items.size > 1) {
            // Several items: leave room for the next one
            (configuration.screenWidthDp * 0.75f).dp
        } else {
            // Show one item, fill screen width
            (configuration.screenWidthDp - (2 * padding)).dp
        }
    }
    Column(
        modifier = modifier
            .padding(vertical = 8.dp)
            .shadow(
                elevation = 2.dp,
                shape = shape,
                ambientColor = Color.Black.copy(alpha = 0.1f),
                spotColor = Color.Black.copy(alpha = 0.34f)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(4.dp))
        // Uses the same shape as the shadow above, so the background and the shadow share one
        // outline.
        Box(modifier = Modifier.background(CardBackgroundColor, shape).padding(top = padding.dp, bottom = 24.dp)) {
            // The sheet is composed only while the flag is set and both the information title and
            // text pass isNotNullOrBlank. If either is missing, setting the flag shows nothing.
            if(showBottomSheet.value && model.informationText.isNotNullOrBlank() && model.informationTitle.isNotNullOrBlank()) {
                SubmitBottomSheet(model.informationTitle, model.informationText, showBottomSheet)
            }

            Column(modifier = Modifier) {
                // The title icon's click passes the model's action URL, not the icon URL, to
                // onUrlAction.
                LinkText(modifier = Modifier.padding(horizontal = padding.dp), text = model.title, url = model.clickableIconUrl, onClick = { onUrlAction(model.clickableIconActionUrl) })
                if (model.descriptionSubtle.isNotNullOrBlank()) {
                    Spacer(Modifier.height(12.dp))
                    ImageCaption(Modifier.padding(horizontal = padding.dp), model.descriptionSubtle, model.descriptionIconUrl)
                }
                // The progress section appears only when progressMax is non-null, and that value
                // becomes the indicator's total.
                model.progressMax?.let {
                    Spacer(Modifier.height(10.dp))
                    // A completed model uses the fixed completion color; otherwise the bar takes
                    // the theme's content color.
                    val progressColor = when (model.isCompleted) {
                        true -> CompletedProgressColor
                        false -> LocalTheme.current.contentColor
                    }
                    val trackColor = LocalTheme.current.progressTrack

                    PageIndicator(Modifier.padding(horizontal = padding.dp), model.progressCurrent, it, model.hasProgressBarBeenAnimated, progressColor, trackColor)
                }
                Spacer(Modifier.height(12.dp))
                // A null modifier selects the private overload below, which swaps in a plain
                // Modifier and passes the width as a float.
                InfoList(null, model.items, widthModifier, onUrlAction = onUrlAction)
            }
        }
    }
}

@Composable
internal fun LinkText(modifier: Modifier, text : String, url: String?, onClick: () -> Unit)
{
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalTheme.current.contentColor,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.bodyLarge,
        )

        // The click handler is outermost, then 4dp padding, then the 20dp size. The tappable area
        // is therefore 28dp, while the image itself stays 20dp.
        url?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier
            .composedClickable { onClick() }
            .padding(4.dp)
            .size(20.dp)) }
    }
}

/** The steps card's information sheet: its title over its text; dismissing it clears [showBottomSheet]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SubmitBottomSheet(title: String?, text: String?, showBottomSheet: MutableState2<Boolean>) {
    // Dismissing the sheet only clears the shared flag; the card then stops composing the sheet on
    // its next recomposition.
    ModalBottomSheet(
        onDismissRequest = { showBottomSheet.value = false },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
            Text(text = title.orEmpty(), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            Text(text = text.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(24.dp))
        }
    }
}

/** The steps row as the card lays it out: no modifier of its own, each step [width] wide. */
@Composable
private fun InfoList(modifier: Modifier?, items: List<RecommendedStepsItem>, width: Dp, onUrlAction: (url: String) -> Unit) =
    InfoList(modifier ?: Modifier, items, width.value, onUrlAction)
