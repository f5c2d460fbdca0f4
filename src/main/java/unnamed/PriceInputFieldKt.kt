/*
 * Composable price input that keeps a remembered button state, seeded from inputText and the
 * model's label. It re-runs updatePriceInputButtonState whenever submitKey changes and draws the
 * state in a StateSurface.
 */
@file:JvmName("PriceInputFieldKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import java.util.HashMap

@Composable
fun Marker2.priceInputField(
    inputText: MutableValue<String>,
    sduiPriceInputModel: SduiPriceInputModel,
    userInputError: HashMap<Any, Any>
) {

    // remember has no keys, so later changes to inputText or the model do not rebuild this state;
    // only the effect below updates it.
    val priceInputButtonState = remember {
        // Text that does not parse as an Int, such as empty or "12a", falls back to 0.
        PriceInputButtonState(
            inputValue = mutableStateOf(
                runCatching { inputText.value.toInt() }.getOrDefault(0)
            ),
            inputLabel = mutableStateOf(sduiPriceInputModel.labelText ?: ""),
            isDisabled = mutableStateOf(true),
            onAmountClick = AmountClickAction(sduiPriceInputModel, inputText)
        )
    }

    LaunchedEffect(sduiPriceInputModel.submitKey) {
        updatePriceInputButtonState(
            sduiPriceInputModel,
            userInputError,
            inputText,
            priceInputButtonState
        )
    }

    // Inside a RowScopeWrapper the field takes weighted width; elsewhere no width modifier is
    // added.
    val widthModifier = if(this is RowScopeWrapper) {
        Modifier.weight(1f)
    } else {
        Modifier
    }

    // A model height under 58 or null becomes null before orDefault is applied.
    StateSurface(
        modifier = widthModifier,
        containerModifier = Modifier.height(58.orDefault(sduiPriceInputModel.height?.takeIf { it >= 58 })),
        state = priceInputButtonState
    )
}
