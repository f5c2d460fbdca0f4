/*
 * Draws a service's information block from ServiceInfoState: a headline, a top description, a row
 * of price cells and a bottom description, 16dp apart. ItemsSection builds the row as one
 * base-price cell followed by one cell per fee bucket, and ToggleRow draws each cell as a title
 * strip over a price area. The bucket cells share one remembered flag. Once any bucket price
 * wraps, the flag turns true and every bucket price is redrawn with its euro sign on a separate
 * line.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import androidx.compose.ui.graphics.RectangleShape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.SpacerComposable
import androidx.compose.foundation.layout.width

@Composable
fun ItemsSection(stateHolder: ServiceInfoState) {
    // IntrinsicSize.Min makes the row only as tall as its tallest cell needs. The dividers and
    // each cell's fillMaxHeight price area then stretch to that same height, not to all the space
    // offered.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // Weights are relative. With one bucket, both cells get 0.5 and split the row evenly. With
        // three, the base cell's 0.65 against 3 × 0.35 gives it about 38% of the width, and with
        // no buckets it fills the row alone.
        val fee: Float = if (stateHolder.feeBuckets.value.size == 1) 0.5f else 0.65f
        val bucketRow: Float = 1f - fee
        // Shared by all bucket cells to decide how prices are broken
        val selected = remember {
            mutableStateOf(false)
        }
        // With null, the base price is never rewritten and its own wrapping never touches the
        // shared flag.
        ToggleRow(
            modifier = Modifier.weight(fee),
            title = stringResource(R.string.esim_screen_selection_item_no_selection_title),
            price = stateHolder.service.value,
            isSelected = null,
        )
        for (item in stateHolder.feeBuckets.value) {
            VerticalDivider(color = LocalTheme.current.colorPale)
            ToggleRow(
                modifier = Modifier.weight(bucketRow),
                title = item.title,
                price = item.bucketRange,
                isSelected = selected,
                highlighted = item.isHighlighted,
            )
        }
    }

    // Emitted after the Row, not inside it, so it lands in the caller's layout; in
    // StateHolderContent's Column it sits below the cells.
    HorizontalDivider(color = LocalTheme.current.colorPale)
}

@Composable
fun StateHolderContent(stateHolder: ServiceInfoState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stateHolder.headline.value,
            style = LocalTypography.current.bodyLarge,
            fontWeight = FontWeights.headline,
            color = LocalTheme.current.colorBlack,
            textAlign = TextAlign.Start,
        )
        SpacerComposable(Modifier.height(16.dp))
        clickableUrlTextFromString(
            modifier = Modifier.fillMaxWidth(),
            stateHolder.descriptionTop.value,
        )
        SpacerComposable(Modifier.height(16.dp))
        ItemsSection(stateHolder)
        SpacerComposable(Modifier.height(16.dp))
        clickableUrlTextFromString(
            modifier = Modifier.fillMaxWidth(),
            stateHolder.descriptionBottom.value,
        )
    }
}

@Composable
fun ToggleRow(
    modifier: Modifier,
    title: String,
    price: String,
    isSelected: MutableState2<Boolean>?,
    highlighted: Boolean = false
) {
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalTheme.current.titleBackgroundColor, RectangleShape)
                .padding(8.dp, 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The whole title is passed to boldSubstring as the part to mark, and the result is
            // cut to one line with an ellipsis.
            clickableUrlTextFromString(
                modifier = Modifier.fillMaxWidth(),
                title.boldSubstring(title),
                style = LocalTypography.current.bodyMedium,
                color = LocalTheme.current.titleTextColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // modifyIf adds the highlight colour only for highlighted cells. Because it comes before
        // padding, the colour also covers the padded area and, through fillMaxHeight, the full row
        // height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .modifyIf(highlighted) {
                    background(
                        color = LocalTheme.current.highlightBackgroundColor,
                        shape = RectangleShape,
                    )
                }
                .padding(8.dp, 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            var priceRange = price
            if (isSelected != null && isSelected.value) {
                // Move the euro sign onto its own line
                priceRange = priceRange.replace(" €", "\n€")
            }
            Text(
                text = priceRange,
                modifier = Modifier,
                style = LocalTypography.current.bodySmall,
                textAlign = TextAlign.Center,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.lineCount > 1) {
                        // Runs after each layout. Setting the shared flag recomposes every bucket
                        // cell that reads it, and those cells then lay out again with the euro
                        // breaks.
                        isSelected?.value = true
                    }
                },
            )
        }
    }
}

/** The cell titles' background and text colours, and a highlighted cell's background, on the scheme. */
private val androidx.compose.material3.ColorScheme.titleBackgroundColor: androidx.compose.ui.graphics.Color
    get() = primary

private val androidx.compose.material3.ColorScheme.titleTextColor: androidx.compose.ui.graphics.Color
    get() = onPrimary

private val androidx.compose.material3.ColorScheme.highlightBackgroundColor: androidx.compose.ui.graphics.Color
    get() = highlightColor
