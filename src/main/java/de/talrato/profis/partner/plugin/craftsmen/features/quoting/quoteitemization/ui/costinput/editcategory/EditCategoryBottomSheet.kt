/*
 * Shows a bottom sheet for editing a category name, with callbacks to save the new name or delete
 * the category. The launcher builds the sheet, presets its field state and callbacks, and shows it
 * only when no sheet of this type is open and the activity is resumed. The composed content passes
 * the field state and both callbacks, wrapped as actions, to NameEditor, while field focus drives
 * the sheet's hidden state.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.ui.costinput.editcategory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import unnamed.BottomSheetContentScope
import unnamed.DeleteCategoryAction
import unnamed.NameEditor
import unnamed.TitledFieldState
import unnamed.UpsertCategoryAction
import unnamed.findNgActivity
import unnamed.getContentFragment

public class EditCategoryBottomSheet : BaseBottomSheetFragment() {
  /**
   * Preset by the launcher; when null, the content falls back to an empty, enabled, not-required
   * field.
   */
  internal var categoryState: TitledFieldState? = null

  public var upsertCategory: ((String) -> Unit)? = null

  public var deleteCategory: (() -> Unit)? = null

  private val modifier: Modifier = Modifier

  /**
   * Callbacks are read inside remember blocks, so values assigned after the first composition are
   * not seen by it.
   */
  private val content: @Composable BottomSheetContentScope.() -> Unit = {
    val categoryTextFieldState = remember {
      categoryState
          ?: TitledFieldState(
          mutableStateOf(""),
          true,
          false,
      )
    }
    val upsertCategoryTextField = remember { upsertCategory }
    val deleteCategoryTextField = remember { deleteCategory }
    val focusState = categoryTextFieldState.isFocused.value
    // Mirrors the field state into the sheet whenever it changes.
    LaunchedEffect(focusState) {
      // Keyed on focus, the effect restarts on each focus change and copies the current focus flag
      // into hiddenState.
      hiddenState.value = categoryTextFieldState.isFocused.value
    }
    NameEditor(
        textState = categoryTextFieldState,
        upsert = remember(this@EditCategoryBottomSheet) {
          // Keying on the sheet instance builds each action once per fragment, not on every
          // recomposition.
          UpsertCategoryAction(upsertCategoryTextField, categoryTextFieldState,
              this@EditCategoryBottomSheet)
        },
        delete = remember(this@EditCategoryBottomSheet) {
          DeleteCategoryAction(deleteCategoryTextField, this@EditCategoryBottomSheet)
        })
  }

  override fun getContentModifier(): Modifier = modifier

  override fun createContent(): @Composable BottomSheetContentScope.() -> Unit = content

  public override fun onPause() {
    super.onPause()
    // Callbacks are set only by the launcher, so a sheet created without it, such as one the
    // framework recreates through the no-arg constructor, has none and dismisses itself when
    // paused.
    if (upsertCategory == null || deleteCategory == null) {
      dismiss()
    }
  }

  public object EditCategoryLauncher {
    public fun show(
      title: String,
      isEnabled: Boolean,
      isRequired: Boolean,
      upsertCategory: (String) -> Unit,
      deleteCategory: () -> Unit,
    ) {
      EditCategoryBottomSheet().apply {
        this.categoryState = TitledFieldState(mutableStateOf(title), isEnabled, isRequired)
        this.upsertCategory = upsertCategory
        this.deleteCategory = deleteCategory
      }.also { dialog ->
        findNgActivity()?.let { ngActivity ->
          // A failed lookup counts as already shown, so nothing is shown then.
          val childFragmentAlreadyShown = kotlin.runCatching {
            (getContentFragment(ngActivity)?.childFragmentManager?.fragments.orEmpty() +
                ngActivity.supportFragmentManager.fragments).any {
              // Both the content fragment's child manager and the activity's manager are searched,
              // so an open sheet in either one blocks a second sheet.
              it is EditCategoryBottomSheet
            }
          }.getOrDefault(true)
          if (!childFragmentAlreadyShown &&
              ngActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The sheet attaches to the content fragment's child manager when one exists,
            // otherwise to the activity's manager, tagged with the class's canonical name.
            dialog.show(getContentFragment(ngActivity)?.childFragmentManager
                ?: ngActivity.supportFragmentManager, EditCategoryBottomSheet::class.java.canonicalName)
          }
        }
      }
    }
  }
}
