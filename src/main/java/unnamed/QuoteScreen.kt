/*
 * Builds the bottom quote-submission area: a section that appears only while the form's summary
 * flag is true, holding a submit button labelled with the formatted price, a secondary button and
 * an optional error dialog. QuoteSummary passes the view model's form state into
 * QuotePriceSection, and SubmitQuoteButton reads that same state for its enabled flag, its label
 * and the dialog text. Clicking submit raises a local dialog flag and then asks the view model to
 * submit; dismissing the dialog lowers that flag and clears the draft.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
// The submit section's form state (the first-commit QuoteFormState is the craftsmen form's derived values).
import unnamed.QuoteFormViewModel.FormState as QuoteFormState

/**
 * Aligns the section to the bottom of the enclosing box; contentHeight is read as pixels and
 * converted to dp for the minimum height, so the column is at least that tall while visible.
 */
@Composable
fun BoxScope.QuotePriceSection(formState: QuoteFormState, contentHeight: MutableState<Int>, content: @Composable () -> Unit) {
  AnimatedVisibility(
    visible = formState.summary.value,
    modifier = Modifier
      .fillMaxWidth()
      .align(Alignment.BottomCenter),
  ) {
    Column(
      modifier = Modifier
        .defaultMinSize(minHeight = with(LocalDensity.current) { contentHeight.value.toDp() })
        .fillMaxWidth()
        .wrapContentHeight(Alignment.Bottom),
    ) {
      content()
    }
  }
}

@Composable
fun BoxScope.QuoteSummary(state: QuoteFormViewModel, contentHeight: MutableState<Int>) {
  QuotePriceSection(state.formState, contentHeight) {
    SubmitQuoteButton(state)
  }
}

@Composable
fun SubmitQuoteButton(state: QuoteFormViewModel) {
  Column {
    val spacerHeight = 16.dp
    Spacer(modifier = Modifier.height(spacerHeight))

    // Remembered across recompositions, this is the flag handed to the error dialog; each submit
    // click sets it and dismissing clears it.
    val errorDialog = remember { mutableStateOf(false) }

    PrimaryButtonWithLoadingSpinner(
      colors = AppButtonDefaults.colors(
        containerColor = NoThemeTheme.primary,
        contentColor = NoThemeTheme.onPrimary,
        disabledContainerColor = NoThemeTheme.disabledContainer,
        disabledContentColor = NoThemeTheme.onPrimary,
      ),
      modifier = Modifier.fillMaxWidth(),
      enabled = state.formState.summary.value,
      isLoading = false,
      onClick = remember(state) {
        {
          // The flag is raised before submitting, so the dialog is already marked open when an
          // error message arrives.
          errorDialog.value = true
          state.submitQuote()
        }
      },
    ) {
      val suffix = when (state.formState.currencyType.value) {
        CurrencyType.Euro -> " €"
        CurrencyType.EUCU -> " €/Std."
      }
      // The price is divided by 100 as a double and formatted with grouping and two decimals using
      // the configured locale's symbols; for example 123456 becomes 1234.56, shown as 1,234.56
      // with comma grouping and a point decimal, followed by the currency suffix.
      val price = state.formState.price.value
      val format = DecimalFormat("#,##0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(LocaleConfig.locale)
      }
      AnimatedContent(
        targetState = stringResource(R.string.button_submit_quote, format.format(BigDecimal(price.toDouble() / 100)) + suffix),
        transitionSpec = {
          val duration = 300
          (slideInVertically(initialOffsetY = { height: Int -> height }, animationSpec = tween(duration)) + fadeIn(tween(duration)))
            .togetherWith(slideOutVertically(targetOffsetY = { height: Int -> -height }, animationSpec = tween(duration)) + fadeOut(tween(duration)))
        },
        label = "Submit Quote CTA text",
        content = QuoteScreenLambdas.priceText,
      )
    }

    Spacer(modifier = Modifier.height(spacerHeight))

    SecondaryButton(
      modifier = Modifier.fillMaxWidth(),
      canRetry = state.formState.summary.value,
      errorMessage = state.errorMessage,
      normalWeight = QuoteScreenLambdas.secondaryButtonContent,
    )
    Spacer(modifier = Modifier.height(spacerHeight))

    // The dialog is composed only while an error message exists.
    state.formState.errorDialogMessage.value?.let { message ->
      QuoteErrorDialog(
        errorDialog,
        remember(state) {
          {
            errorDialog.value = false
            state.clearDraft()
          }
        },
        state.formState.errorDialogDetails.value,
        message,
      )
    }

  }
}
