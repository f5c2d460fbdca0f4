package unnamed

import kotlin.Pair

/**
 * The constructor's xy2 is stored and exposed only as Ji2.
 */
class NavigationState(
    navigationUrl: xy2<String> = XQ3.d("")
) {
    val missingItems = ItemList<Pair<Int, String>>()
    val navigationUrl: Ji2<String> = navigationUrl
}
