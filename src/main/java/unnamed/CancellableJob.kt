package unnamed

import androidx.compose.material3.SheetState

/**
 * The bottom sheet's state under the name the sheet's lambdas use (material3's SheetState: its hidden state is
 * confirmed and the sheet hidden in HiddenStateLaunchAction, expanded in ExpandSheetCoroutine).
 */
typealias CancellableJob = SheetState

/** The job RefreshJob runs once the hidden state is confirmed: hides the sheet (SheetState.hide). */
suspend fun CancellableJob.run() = hide()

/**
 * The collapse SuspendCallRunner runs (ExpandBottomSheetAction: from the expanded sheet with a partially expanded
 * anchor): suspends until the sheet has settled partially expanded (SheetState.partialExpand).
 */
suspend fun CancellableJob.awaitGate() = partialExpand()
