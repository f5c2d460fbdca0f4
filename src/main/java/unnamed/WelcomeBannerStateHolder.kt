/*
 * Holds an observable banner list, empty by default, and an optional refresh.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class WelcomeBannerStateHolder(
    val items: MutableState<List<Banner>> = mutableStateOf(emptyList()),
    val refresh: (suspend () -> Unit)? = null
)
