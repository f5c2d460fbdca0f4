package unnamed

import androidx.compose.runtime.Composable

/**
 * [ConfirmationDialog] under the names the cost item editor (EditCategoryItemBottomSheet) passes: [upsert] gets the
 * edited line back as a [PriceRuleItem], the inverse of how the sheet builds the state from an item.
 */
@JvmName("ConfirmationDialogForItem")
@Composable
fun ConfirmationDialog(
  price: PriceInputState2,
  dismiss: () -> Unit,
  upsert: ((PriceRuleItem) -> Unit)?,
  delete: (() -> Unit)?,
  label: String?,
) = ConfirmationDialog(
  state = price,
  dismiss = dismiss,
  onConfirm = upsert?.let { save ->
    { state: PriceInputState2 ->
      save(
        PriceRuleItem(
          state.title.value,
          state.priceRule.value,
          state.itemUnit.value,
          state.enabled,
          state.costInCentPerUnit.value,
          state.amountOfUnits.intValue,
        )
      )
    }
  },
  onCancel = delete,
  title = label,
)
