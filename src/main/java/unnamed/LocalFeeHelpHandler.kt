package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** What the fee error row's help icon calls (ErrorStateKt2's ErrorMessage: `viewModel.onHelpClick()`). */
fun interface FeeHelpHandler {
    fun onHelpClick()
}

/**
 * The fee error row's help handler, provided by the screen that shows the fee. ErrorStateKt2 reads it under the
 * first-commit name LocalBottomSheetState (`import unnamed.LocalFeeHelpHandler as LocalBottomSheetState`), which
 * stands for the composition's focus manager everywhere else.
 */
val LocalFeeHelpHandler: ProvidableCompositionLocal<FeeHelpHandler> =
    staticCompositionLocalOf { error("CompositionLocal LocalFeeHelpHandler not present") }
