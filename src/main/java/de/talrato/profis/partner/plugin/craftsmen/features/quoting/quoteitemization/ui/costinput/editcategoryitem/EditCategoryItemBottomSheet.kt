/*
 * Shows a bottom sheet for creating or editing one price rule item, confirmed through
 * ConfirmationDialog with save, optional delete and dismiss actions. The launcher stores the item,
 * label, enabled flag and callbacks on a new sheet, then shows it only if no sheet of this type is
 * open and the activity is resumed. On first composition the content builds a PriceInputState2
 * from the item, or a blank one, and mirrors its focus into the sheet's hidden state.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.ui.costinput.editcategoryitem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import unnamed.BottomSheetContentScope
import unnamed.ConfirmationDialog
import unnamed.DismissAction
import unnamed.PriceInputState2
import unnamed.PriceRuleItem
import unnamed.createCursorState
import unnamed.findNgActivity
import unnamed.getContentFragment

public class EditCategoryItemBottomSheet : BaseBottomSheetFragment() {
  private var upsertCategoryItem: ((PriceRuleItem) -> Unit)? = null

  private var deleteCategoryItem: (() -> Unit)? = null

  private var item: PriceRuleItem? = null

  private var itemLabel: String? = null

  private var enabledFlag: Boolean? = null

  private val modifier: Modifier = Modifier

  private val draggable: Boolean = true

  private val content: @Composable BottomSheetContentScope.() -> Unit = {
    val itemTextFieldState = remember {
      // An existing item seeds every field from its own values, including its isEnabled;
      // enabledFlag matters only when item is null, and a null flag then counts as disabled.
      item?.let {
        PriceInputState2(mutableStateOf(it.title), mutableStateOf(it.priceRule),
            mutableStateOf(it.itemUnit), it.isEnabled, mutableStateOf(it.limit), it.position.createCursorState())
      } ?: PriceInputState2(enabled = enabledFlag == true)
    }
    val upsertCategoryTextField = remember { upsertCategoryItem }
    val deleteCategoryTextField = remember { deleteCategoryItem }
    val focusState = itemTextFieldState.isFocused.value
    // Mirrors the field state into the sheet whenever it changes.
    LaunchedEffect(focusState) {
      // Restarted on each focus change, so the hidden state follows the latest focus flag.
      hiddenState.value = itemTextFieldState.isFocused.value
    }
    val labelTextField = itemLabel
    ConfirmationDialog(
        price = itemTextFieldState,
        dismiss = remember(this@EditCategoryItemBottomSheet) {
          // Keyed on the sheet instance, the dismiss action is created once per fragment.
          DismissAction(this@EditCategoryItemBottomSheet)
        },
        upsert = upsertCategoryTextField,
        delete = deleteCategoryTextField,
        label = labelTextField)
  }

  override fun getContentModifier(): Modifier = modifier

  override fun createContent(): @Composable BottomSheetContentScope.() -> Unit = content

  override fun isDraggable(): Boolean = draggable

  public object EditCategoryItemLauncher {
    public fun show(
      item: PriceRuleItem?,
      label: String?,
      isEnabled: Boolean,
      upsertCategoryItem: (PriceRuleItem) -> Unit,
      deleteCategoryItem: (() -> Unit)?,
    ) {
      EditCategoryItemBottomSheet().apply {
        this.item = item
        this.itemLabel = label
        this.enabledFlag = isEnabled
        this.upsertCategoryItem = upsertCategoryItem
        // A null delete callback is passed through unchanged to ConfirmationDialog.
        this.deleteCategoryItem = deleteCategoryItem
      }.also { dialog ->
        findNgActivity()?.let { ngActivity ->
          // A failed lookup counts as already shown, so nothing is shown then.
          val childFragmentAlreadyShown = kotlin.runCatching {
            (getContentFragment(ngActivity)?.childFragmentManager?.fragments.orEmpty() +
                ngActivity.supportFragmentManager.fragments).any {
              // An open sheet of this type in the content fragment's child manager or in the
              // activity's manager prevents showing another.
              it is EditCategoryItemBottomSheet
            }
          }.getOrDefault(true)
          if (!childFragmentAlreadyShown &&
              ngActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Attaches to the content fragment's child manager if present, else to the activity's
            // supportFragmentManager.
            dialog.show(getContentFragment(ngActivity)?.childFragmentManager
                ?: ngActivity.supportFragmentManager, EditCategoryItemBottomSheet::class.java.canonicalName)
          }
        }
      }
    }
  }
}
