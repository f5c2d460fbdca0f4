/*
 * Builds the Compose bottom sheet that compares an old quote with a new one and lets the user
 * accept the new offer. renderQuoteSheet shows the sheet while the shared showSheet flag is true.
 * renderQuoteSheetContent stacks the struck-through old price, the new price headline, a tax block
 * and the accept button. renderPriceBreakdown picks the tax block from the quote's small-business
 * flag, its pricing unit and its gross/net setting. The gross and net blocks read the VAT rate
 * from the CraftsmenPlugin company settings at each composition. All amounts arrive as integer
 * cents and are shown with two decimals, using the separators of AppLocale.current.
 */
package unnamed

import unnamed.R as Res

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.round

/**
 * The order of the branches matters. A small-business quote shows the notice even when it is
 * priced per hour, and a per-hour quote shows the contained-tax line whatever its gross/net
 * setting. When grossNet matches neither GROSS nor NET, nothing is drawn.
 */
@Composable
fun renderPriceBreakdown(quote: CurrentQuote) {
    when {
        quote.isSmallBusiness -> renderEmptyState()
        quote.priceRule == PriceUnit.PER_HOUR -> renderGrossAmount(quote)
        quote.grossNet == ConnectionType.GROSS -> renderGrossAmount(quote)
        quote.grossNet == ConnectionType.NET -> renderNetBreakdown(quote)
    }
}

@Composable
fun renderGrossAmount(quote: CurrentQuote) {
    // The amount is treated as a gross price, so the tax is taken out of it rather than added on
    // top.
    val amount = quote.totalAmountInCentsWithDiscount.toFloat()
    val taxRate = CraftsmenPlugin.instance().component.settings().company.vatRate
    // Tax portion contained in the gross amount, in cents
    val taxInCents = round(amount - 100 * amount / (taxRate + 100f)).toInt()
    // With 11900 cents at a rate of 19, the tax is 11900 - 100 * 11900 / 119 = 1900 cents. It is
    // shown as 19.00 with the locale's separators and put into the localized title string.
    val formattedTax = with(DecimalFormat("#,##0.00")) {
        decimalFormatSymbols = DecimalFormatSymbols(AppLocale.current)
        format(BigDecimal(taxInCents.toDouble() / 100))
    }
    Text(
        text = stringResource(Res.string.gross_price_info_title, formattedTax),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.End,
        style = LocalTypography.current.bodySmall
    )
}

@Composable
fun renderNetBreakdown(quote: CurrentQuote) {
    // Here the amount is net, so the tax is added on top.
    val amount = quote.totalAmountInCentsWithDiscount
    val taxRate = CraftsmenPlugin.instance().component.settings().company.vatRate
    // Gross total (net amount plus tax), in cents
    val grossTotal = ((taxRate + 100f) * amount.toFloat() - amount.toFloat() + amount.toFloat()) / 100
    // The subtraction and addition of amount cancel, so grossTotal equals (rate + 100) * amount /
    // 100. With 10000 cents at a rate of 19, grossTotal is 11900, so the tax row shows 19.00 € and
    // the total row shows 119.00 €.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = stringResource(Res.string.including_tax_info_title), style = LocalTypography.current.bodySmall)
            val decimalFormat = DecimalFormat("#,##0.00")
            decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(AppLocale.current)

            // The tax is the gross total minus the net amount, converted from cents to euros.
            val formattedNumber = decimalFormat.format(BigDecimal((grossTotal - amount.toFloat()) / 100.0))
            Text(text = "$formattedNumber €", style = LocalTypography.current.bodySmall)
        }
        Spacer(Modifier.height(2.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = stringResource(Res.string.total_gross_amount_title), style = LocalTypography.current.bodySmall)
            val decimalFormat = DecimalFormat("#,##0.00")
            decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(AppLocale.current)

            val formattedTotal = decimalFormat.format(BigDecimal(grossTotal / 100.0))
            Text(text = "$formattedTotal €", style = LocalTypography.current.bodySmall)
        }
        Spacer(Modifier.height(16.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This trailing hint has an icon whose contentDescription is null, so screen readers
            // skip the image and read only the text.
            Image(
                painter = painterResource(Res.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp)
            )
            Text(text = stringResource(Res.string.no_tax_entry_tootltip_title), style = LocalTypography.current.bodySmall)
        }
    }
}

@Composable
fun renderQuoteLabels(quote: CurrentQuote) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The suffix is added only when the quote is neither per-hour nor small-business. The
        // suffix words are fixed German strings, while the base label comes from the resources.
        var text = stringResource(Res.string.yourEstimatedCosts)
        val pricingRule = quote.priceRule
        if (pricingRule != PriceUnit.PER_HOUR && !quote.isSmallBusiness) {
            if (quote.grossNet == ConnectionType.GROSS) {
                text += " (brutto)"
            } else if (quote.grossNet == ConnectionType.NET) {
                text += " (netto)"
            }
        }
        Text(
            text = text,
            modifier = Modifier,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.headlineLarge
        )
        // For hourly quotes, formatPrice adds the €/Std. suffix.
        Text(
            text = formatPrice(quote.totalAmountInCentsWithDiscount, pricingRule),
            modifier = Modifier,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.headlineLarge
        )
    }
}

@Composable
fun renderRateRow(quote: CurrentQuote) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(Res.string.quoted_rate_display),
            modifier = Modifier,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.bodyLarge
        )
        // The old quote's price is struck through, so it reads as the earlier rate above the new
        // price.
        Text(
            text = formatPrice(quote.totalAmountInCentsWithDiscount, quote.priceRule),
            modifier = Modifier,
            textDecoration = TextDecoration.LineThrough,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.bodyLarge
        )
    }
}

@Composable
fun renderEmptyState() {
    Text(
        text = stringResource(Res.string.every_business_customer_reworded),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.End,
        style = LocalTypography.current.bodySmall
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderQuoteSheet(showSheet: MutableState<Boolean>, onSubmit: () -> Unit, newQuote: CurrentQuote, oldQuote: CurrentQuote) {
    // The sheet state is remembered outside the if, so it survives while the sheet is hidden.
    // skipPartiallyExpanded opens the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (showSheet.value) {
        // Dismissing by swipe or by a tap outside clears the shared flag, which removes the sheet
        // on the next recomposition. onSubmit does not touch the flag here, so the caller has to
        // clear it if accepting should close the sheet.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            modifier = Modifier,
            sheetState = sheetState,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            renderQuoteSheetContent(onSubmit, newQuote, oldQuote)
        }
    }
}

@Composable
fun renderQuoteSheetContent(onSubmit: () -> Unit, newQuote: CurrentQuote, oldQuote: CurrentQuote) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.bottom_sheet_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.headlineLarge
        )
        Spacer(Modifier.height(4.dp))
        // The old quote feeds only this struck-through rate row, and every row below uses the new
        // quote.
        renderRateRow(oldQuote)
        Spacer(Modifier.height(8.dp))
        renderQuoteLabels(newQuote)
        Spacer(Modifier.height(2.dp))
        // Under the headline, the tax block adds a notice, a contained-tax line or a net-to-gross
        // breakdown, as chosen in renderPriceBreakdown.
        renderPriceBreakdown(newQuote)
        Spacer(Modifier.height(16.dp))
        // The button passes no enabled flag, so it uses the enabled default, and each tap calls
        // onSubmit directly.
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.disabledContainer,
                disabledContentColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Text(text = stringResource(Res.string.accept_offer))
        }
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Divides the cents by 100 and formats them with grouping and exactly two decimals. With hourly
 * pricing, 123456 becomes 1,234.56 €/Std. under English separators or 1.234,56 €/Std. under German
 * ones. Every other pricing unit gets just €.
 */
fun formatPrice(cents: Int, pricingRule: PriceUnit): String {
    return when (pricingRule) {
        PriceUnit.PER_HOUR -> "${with(DecimalFormat("#,##0.00")) {
            decimalFormatSymbols = DecimalFormatSymbols(AppLocale.current)
            format(BigDecimal(cents.toDouble() / 100))
        }} €/Std."
        else -> "${with(DecimalFormat("#,##0.00")) {
            decimalFormatSymbols = DecimalFormatSymbols(AppLocale.current)
            format(BigDecimal(cents.toDouble() / 100))
        }} €"
    }
}
