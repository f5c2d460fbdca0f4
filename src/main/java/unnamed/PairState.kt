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
 */
class PairState {
    val loading: MutableState<Boolean> = mutableStateOf(false)

    var sections: SnapshotStateList<SectionItem>? by mutableStateOf(null)

    var certificateSections: SnapshotStateList<SectionItem>? by mutableStateOf(null)
}
