package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Compose's snapshot state functions (SnapshotStateKt) under their lost names. */
object XQ3 {
    /** rememberUpdatedState(newValue) in its compiled form: the remembered state, set to newValue. */
    @JvmStatic
    fun <T> e(newValue: T, composer: Composer): State<T> {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = mutableStateOf(newValue)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as MutableState<T>
        state.value = newValue
        return state
    }
}
