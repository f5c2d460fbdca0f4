package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.Pair
// ItemList here is Compose's snapshot state list under a lost name (generic, with clear/addAll);
// unnamed.ItemList is another class (a view's Disposable bin).
import androidx.compose.runtime.snapshots.SnapshotStateList as ItemList

/**
 * The constructor's MutableState is stored and exposed only as MutableState.
 */
class NavigationState(
    navigationUrl: MutableState<String> = mutableStateOf("")
) {
    val missingItems = ItemList<Pair<Int, String>>()
    val navigationUrl: MutableState<String> = navigationUrl
}
