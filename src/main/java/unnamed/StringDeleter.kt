package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

/**
 * A property delegate over one snapshot state (DashboardViewModel's `signUpState by StringDeleter(null)`):
 * a read inside a composition is observed, so a later write recomposes the screen that read it.
 */
class StringDeleter<T>(initial: T) {
    private val state = mutableStateOf(initial)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        state.value = value
    }
}
