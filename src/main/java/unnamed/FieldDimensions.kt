package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults

/**
 * The outlined input's minimum size in dp, in the compiled form (Dp as its Float value) that SearchBarContent
 * passes to the field's default minimum size (f.a = defaultMinSize): material3's public outlined text field
 * defaults.
 */
object FieldDimensions {
    val minWidth: Float get() = OutlinedTextFieldDefaults.MinWidth.value

    val minHeight: Float get() = OutlinedTextFieldDefaults.MinHeight.value
}
