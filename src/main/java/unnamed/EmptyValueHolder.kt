package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

internal object EmptyValueHolder {
    /**
     * Built once on first use of the object; the lambda always returns null.
     */
    val EmptyContextValues = staticCompositionLocalOf { null }

    /** [EmptyContextValues] under the name the composition-local readers (ResultCapture) use. */
    val emptyValue get() = EmptyContextValues
}
