/*
 * Composable price-confirmation form that displays a PriceInputState2 and hands that same state to
 * onConfirm. It stacks a bold heading, PriceInputSwitch, PriceLabel, an optional UnitTitle,
 * PriceInput and PriceHint above the buttons. UnitTitle is visible only while the price rule is
 * ItemUnit.PER_UNIT, and PriceHint only while state.isFocused is true. Each one fades and slides
 * in from the top. Confirm and cancel each run their own callback first and then call dismiss. The
 * cancel button, and the alternative heading and confirm label, appear only when onCancel is
 * non-null.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ConfirmationDialog(
  state: PriceInputState2,
  dismiss: () -> Unit,
  onConfirm: ((PriceInputState2) -> Unit)?,
  onCancel: (() -> Unit)?,
  title: String?
) {
  // The same modifier goes to ContentEffect and to the Column, so both get identical width,
  // padding and screenContent settings.
  val contentModifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 16.dp)
    .screenContent()
  ContentEffect(contentModifier)
  Column(
    modifier = contentModifier
  ) {
    Text(
      text = stringResource(
        id = if (onCancel != null) {
          2131952277
        } else {
          2131952270
        }
      ),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 8.dp),
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Start,
      style = MaterialTheme.typography.bodyLarge
    )
    PriceInputSwitch(
      state = state
    )
    Spacer(
      modifier = Modifier
        .height(16.dp)
    )
    PriceLabel(
      state = state
    )
    Spacer(
      modifier = Modifier
        .height(12.dp)
    )
    // Any price rule other than ItemUnit.PER_UNIT hides the unit title.
    val title2 = when (state.priceRule.value) {
      ItemUnit.PER_UNIT -> true
      else -> false
    }

    AnimatedVisibility(
      visible = title2,
      enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
      exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
      UnitTitle(
        state = state,
        title = title
      )
    }
    PriceInput(
      state = state
    )
    AnimatedVisibility(
      visible = state.isFocused.value,
      enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
      exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
      PriceHint(
        state = state
      )
    }
    val colors = ButtonDefaults.buttonColors(
      containerColor = MaterialTheme.colorScheme.primary,
      contentColor = MaterialTheme.colorScheme.surface,
      disabledContainerColor = MaterialTheme.colorScheme.controlColor,
      disabledContentColor = MaterialTheme.colorScheme.surface
    )
    // onConfirm is optional, so with null the button still dismisses; it can be pressed only while
    // state.isConfirmEnabled is true.
    Button(
      onClick = {
        onConfirm?.invoke(state)
        dismiss()
      },
      modifier = Modifier
        .fillMaxWidth(),
      enabled = state.isConfirmEnabled.value,
      colors = colors
    ) {
      ConfirmButtonLabel(hasCancel = onCancel != null)
    }
    Spacer(
      modifier = Modifier
        .height(8.dp)
    )
    // Together with the spacer above, this puts the cancel button 16.dp below confirm; without
    // onCancel only an 8.dp gap follows confirm.
    if (onCancel != null) {
      Spacer(
        modifier = Modifier
          .height(8.dp)
      )
      OutlinedButton(
        onClick = {
          onCancel()
          dismiss()
        },
        modifier = Modifier
          .fillMaxWidth()
      ) {
        CancelButtonLabel()
      }
    }
  }
}
