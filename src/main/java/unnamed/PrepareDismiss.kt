package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment

/**
 * Readies [sheet] for its dismiss(): makes it hideable again (the base sheet locks hiding while
 * its content scrolls or its hidden state is set), so the sheet slides away instead of staying.
 * A sheet whose dialog is no BottomSheetDialog is left as it is.
 */
fun prepareDismiss(sheet: BaseBottomSheetFragment) {
    (sheet.dialog as? BottomSheetDialog)?.behavior?.isHideable = true
}
