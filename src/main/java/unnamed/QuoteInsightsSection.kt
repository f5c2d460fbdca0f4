/*
 * Renders a quote's statistics as two side-by-side columns. The left column shows the inquiry
 * count and the summary, and the right column shows the category label and a preview for that
 * category. Each figure sits under a small caption in the title color, with the value itself in
 * bold. The category drives both the label text and the preview chosen, through two matching when
 * blocks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import unnamed.QuoteInsightsInfo as InsightsQuoteInfo

internal object QuoteInsightsSection {

    @Composable
    fun showQuoteInsights(
        insightsQuoteInfo: InsightsQuoteInfo,
    ) {
        // Top alignment keeps both columns starting at the same height even when one grows taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weights 1.0 and 0.8 split the row's width about 56 to 44 percent, since 1.0 / 1.8 ≈
            // 0.56 goes to this column.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = CloudInfrastructureSection.resString(2131951998),
                    color = KgValueReaders.getKgI(ColorKeys.title.current),
                    style = LocalTypography.colorsLocalKey.current.bodySmall,
                )
                Text(
                    text = if (insightsQuoteInfo.count <= 1) {
                        CloudInfrastructureSection.resString(R.string.ipp_quotedetails_quotestats_inquiries_caption_single)
                    } else {
                        PluralStringResources.pluralString(arrayOf(insightsQuoteInfo.count.toString()), 1, R.string.ipp_quotedetails_quotestats_inquiries_caption_multiple)
                    },
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = CloudInfrastructureSection.resString(R.string.ipp_quotedetails_quotestats_category_infotext),
                    color = KgValueReaders.getKgI(ColorKeys.title.current),
                    style = LocalTypography.colorsLocalKey.current.bodySmall,
                )
                // Shown as given, in bold, under the category info caption.
                Text(
                    text = insightsQuoteInfo.summary,
                    fontWeight = FontWeight.Bold,
                )
            }
            Column(
                modifier = Modifier.weight(0.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = CloudInfrastructureSection.resString(R.string.ipp_quotedetails_quotestats_category_caption),
                    color = KgValueReaders.getKgI(ColorKeys.title.current),
                    style = LocalTypography.colorsLocalKey.current.bodySmall,
                )
                // This when has no else branch, so a new category needs a label here and a
                // matching preview in the block below.
                val category = when (insightsQuoteInfo.category) {
                    InsightsQuoteCategory.Basic -> CloudInfrastructureSection.resString(R.string.ipp_quotedetails_quotestats_category_basic)
                    InsightsQuoteCategory.Premium -> CloudInfrastructureSection.resString(R.string.ipp_quotedetails_quotestats_category_premium)
                    InsightsQuoteCategory.Search -> CloudInfrastructureSection.resString(R.string.ipp_quotedetails_quotestats_category_search)
                    InsightsQuoteCategory.List -> CloudInfrastructureSection.resString(R.string.ipp_quotedetails_quotestats_category_list)
                }
                Text(
                    text = category,
                    fontWeight = FontWeight.Bold,
                )
                // The preview shown matches the label above: Basic, Premium, Search and List each
                // map to their own SearchSettingsPreviews entry, with Premium using the card
                // preview.
                when (insightsQuoteInfo.category) {
                    InsightsQuoteCategory.Basic -> {
                        SearchSettingsPreviews.BasicPreview()
                    }
                    InsightsQuoteCategory.Premium -> {
                        SearchSettingsPreviews.CardPreview()
                    }
                    InsightsQuoteCategory.Search -> {
                        SearchSettingsPreviews.SearchPreview()
                    }
                    InsightsQuoteCategory.List -> {
                        SearchSettingsPreviews.ListPreview()
                    }
                }
            }
        }
    }
}
