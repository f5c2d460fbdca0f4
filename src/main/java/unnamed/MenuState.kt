/*
 * Holds a header menu's item callback, its enabled flag and an observable item list that starts
 * empty.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class MenuState(
    val onMenuItem: (String) -> Unit = NoOpStringConsumer2(),
    val enabled: Boolean = true,
) {

    val menuItems: MutableState<List<HeaderMenuItem3>> = mutableStateOf(
        emptyList()
    )
}
