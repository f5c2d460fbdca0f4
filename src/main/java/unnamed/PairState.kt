package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The QBL certificates screen's state (PairViewModel): whether a load runs, the required
 * certificate sections and the optional certificate sections. A section list is created on the
 * first load and refilled in place afterwards.
 *
 * The screen (PullRefreshContent) also reads the pair's public id ([pairId], read when asked, as the
 * view model sets it after creating the state), the refreshing and submitting flags, and the pull's
 * refresh and the submit button's actions, both handed in by the view model.
 */
class PairState(
    private val pairId: () -> String,
    val onRefresh: () -> Unit,
    val onSubmit: () -> Unit,
) {
    val loading: MutableState<Boolean> = mutableStateOf(false)

    var sections: SnapshotStateList<SectionItem>? by mutableStateOf(null)

    var certificateSections: SnapshotStateList<SectionItem>? by mutableStateOf(null)

    /** [loading] under the name the screen reads. */
    val isLoading: MutableState<Boolean>
        get() = loading

    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)

    /** The pair's public id (PairViewModel's pairId). */
    val publicId: String
        get() = pairId()

    /** The optional certificates' sections ([certificateSections]) under the name the screen reads. */
    val entries: SnapshotStateList<SectionItem>?
        get() = certificateSections
}
