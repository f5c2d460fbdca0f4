/*
 * Compose UI for price lists. PriceList stacks PriceGroup blocks, each showing a title, an
 * optional subtitle and its PriceItem rows. PriceListDialog wraps the list in a full-screen column
 * with a headline, body text and an optional button. Data flows one way from PriceList, PriceGroup
 * and PriceInfo into the composables; the only event is the dialog button, which calls dismiss.
 * PriceComposables repeats PriceList inside an object so that callers can pass a nullable
 * modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

/**
 * Displays a list of prices
 */
@Composable
fun PriceList(modifier: Modifier = Modifier, priceList: PriceList) {
    Column(
        modifier = modifier,
    ) {
        priceList.prices.forEach { priceGroup ->
            PriceGroup(priceGroup)
            // A 15 dp gap follows every group, including the last.
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

/**
 * Displays a group of prices
 */
@Composable
fun PriceGroup(priceGroup: PriceGroup) {
    Column {
        TitleText(
            text = priceGroup.title,
        )
        // Without a subtitle no BodyText is emitted, but the 5 dp spacer still follows the title.
        priceGroup.subtitle?.let {
            BodyText(
                text = it,
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        priceGroup.priceItems.forEachIndexed { index, priceItem ->
            PriceItem(priceItem)
            // 5 dp between items and 8 dp after the last one; with three items the gaps are 5, 5
            // and 8. An empty group adds no item spacers.
            if (index < priceGroup.priceItems.size - 1) {
                Spacer(modifier = Modifier.size(5.dp))
            } else {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/**
 * Displays a single price
 */
@Composable
fun PriceItem(priceInfo: PriceInfo) {
    Row {
        // weight(1f) gives the label column whatever width the value text leaves, so long labels
        // are cut with an ellipsis while the value keeps its full width.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = priceInfo.label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            priceInfo.description?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
        Text(
            text = priceInfo.value,
            fontWeight = FontWeights.bold,
        )
    }
}

/**
 * Displays a price list as dialog
 */
@Composable
fun PriceListDialog(modifier: Modifier = Modifier, priceList: PriceList, dismiss: () -> Unit) {
    // fillMaxSize with the app background colour makes the dialog cover its whole area on an
    // opaque surface.
    Column(
        modifier = modifier.fillMaxSize().background(LocalAppColors.current.background),
    ) {
        HeadlineText(
            modifier = Modifier.padding(start = 15.dp, top = 15.dp, end = 15.dp),
            text = stringResource(R.string.price_list_modal_headline),
        )
        BodyText(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
            text = stringResource(R.string.price_list_modal_text),
        )

        ContentSection {
            PriceList(priceList = priceList)
        }

        // Shown only when editPriceListUrl has non-blank text; the button itself only calls
        // dismiss and does not use the URL.
        if (!priceList.editPriceListUrl.isNullOrBlank()) {
            OpenAnotherTabInAppButton(
                modifier = Modifier.fillMaxWidth(1f),
                onClick = {
                    dismiss()
                },
            ) {
                Text(text = stringResource(R.string.switch_dialog_button))
            }
        }
    }
}

/**
 * This file's composables under the file's name, as ContentSectionLambda2 calls them (a Kotlin file
 * can't name another file's facade class); a null modifier keeps the default.
 */
object PriceComposables {
    @Composable
    fun PriceList(modifier: Modifier?, priceList: PriceList) {
        // A null modifier falls back to the empty Modifier, matching the top-level default.
        unnamed.PriceList(modifier = modifier ?: Modifier, priceList = priceList)
    }
}
