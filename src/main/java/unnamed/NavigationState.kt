package unnamed

import kotlin.Pair
// ItemList here is Compose's snapshot state list under a lost name (generic, with clear/addAll);
// unnamed.ItemList is another class (a view's Disposable bin).
import androidx.compose.runtime.snapshots.SnapshotStateList as ItemList

/**
 * The constructor's xy2 is stored and exposed only as Ji2.
 */
class NavigationState(
    navigationUrl: xy2<String> = XQ3.d("")
) {
    val missingItems = ItemList<Pair<Int, String>>()
    val navigationUrl: Ji2<String> = navigationUrl
}
