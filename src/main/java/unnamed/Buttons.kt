package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The primary button in the compiled form ExpandableImageRow calls (explicit composer, changed and
 * defaults flags; the six trailing slots are defaulted there): material3 Button with the label text.
 */
object Buttons {
    private val content: @Composable (Modifier, String, () -> Unit) -> Unit = { modifier, label, onClick ->
        Button(onClick = onClick, modifier = modifier) { Text(label) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun primaryButton(
        modifier: Modifier,
        label: String,
        onClick: () -> Unit,
        flag1: Boolean,
        flag2: Boolean,
        slot5: Any?,
        slot6: Any?,
        slot7: Any?,
        slot8: Any?,
        slot9: Any?,
        slot10: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, label, onClick, composer, 0)
    }
}
