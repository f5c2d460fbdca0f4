/*
 * Captures every argument of one ViewContent call so the same call can be replayed later as a
 * (Composer, Int) function. The suppressions let the file reach members that are otherwise
 * invisible and expose less visible types in public signatures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Each constructor value is passed to ViewContent unchanged; only the composer differs from one
 * invocation to the next.
 */
class ViewContentLambda(
    private val state: EditState,
    private val onStateChange: (EditState) -> Unit,
    private val modifier: Modifier,
    private val style: TextStyle2,
    private val colors: ComposeLayoutProvider,
    private val onValueChange: (TextLayoutInfo) -> Unit,
    private val shape: SelectionHandler,
    private val border: ShaderBrush,
    private val enabled: Boolean,
    private val width: Int,
    private val height: Int,
    private val contentPadding: ImeOptions,
    private val interactionSource: ListenerSet,
    private val expanded: Boolean,
    private val selected: Boolean,
    private val content: ((Composer, Int) -> Unit, Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changed flags get their lowest bit set before being spread, while the default
        // flags are spread unchanged.
        val updatedChanged = ArrayUtils.spreadBits(changedFlags or 1)
        val updatedDefault = ArrayUtils.spreadBits(defaultFlags)
        // Arguments follow ViewContent's parameter order, with the composer placed just before the
        // two recomputed flag words, so a reordering here would pass values to the wrong
        // parameters.
        ViewContent(
            state,
            onStateChange,
            modifier,
            style,
            colors,
            onValueChange,
            shape,
            border,
            enabled,
            width,
            height,
            contentPadding,
            interactionSource,
            expanded,
            selected,
            content,
            composer,
            updatedChanged,
            updatedDefault
        )
    }
}
