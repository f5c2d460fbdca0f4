/*
 * Holds seven separate Compose states for the map screen. uiState starts at
 * EmptyBuildingInitializer, and all the others start null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class MapScreenState {
    val uiState = mutableStateOf(EmptyBuildingInitializer)
    val selectedItem = mutableStateOf<Any?>(null)
    val errorState = mutableStateOf<String?>(null)
    val loadingState = mutableStateOf<Any?>(null)
    val searchQuery = mutableStateOf<String?>(null)
    val filterState = mutableStateOf<Any?>(null)
    val resultState = mutableStateOf<Any?>(null)
}
