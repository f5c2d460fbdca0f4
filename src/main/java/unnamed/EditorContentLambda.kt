/*
 * Captures every argument of an EditorContent call so that the call can be made later as a
 * (Composer, Int) function. invoke forwards the stored fields together with the composer it
 * receives.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal class EditorContentLambda(
    val state: TextFieldValue,
    val onChange: (TextFieldValue) -> Unit,
    val modifier: androidx.compose.ui.Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle3,
    val leadingIcon: (Composer, Int) -> Unit,
    val trailingIcon: (Composer, Int) -> Unit,
    val prefix: (Composer, Int) -> Unit,
    val suffix: (Composer, Int) -> Unit,
    val placeholder: (Composer, Int) -> Unit,
    val label: (Composer, Int) -> Unit,
    val supportingText: (Composer, Int) -> Unit,
    val expanded: Boolean,
    val layoutProvider: ComposeLayoutProvider,
    val keyboardOptions: KeyboardOptions,
    val listeners: ListenerSet,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val interactionSource: MutableInteractionSource,
    val borderShape: BorderShape,
    val borderColors: BorderColors,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The first mask is ORed with 1 before ChangedFlags2.spreadBits, which sets its lowest
        // bit. The other two masks are spread unchanged, and the flags argument passed to invoke
        // is not used.
        EditorContent(state, onChange, modifier, enabled, readOnly, textStyle, leadingIcon, trailingIcon, prefix, suffix, placeholder, label, supportingText, expanded, layoutProvider, keyboardOptions, listeners, singleLine, minLines, maxLines, interactionSource, borderShape, borderColors, composer, ChangedFlags2.spreadBits(changed or 1), ChangedFlags2.spreadBits(changed1), ChangedFlags2.spreadBits(changed2))
    }
}
