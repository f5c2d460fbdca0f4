package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

/**
 * The placeholder of a design-system text field: the text shown while the field is empty.
 * ExpandableImageRow builds it in the compiled defaults form (text, icon, defaults mask).
 */
class TextFieldHint(val text: State<String>, val icon: Any? = null) {
    @Suppress("UNUSED_PARAMETER")
    constructor(text: State<String>, icon: Any?, defaults: Int) : this(text, if (defaults and 2 != 0) null else icon)
}

/**
 * The state of a design-system text field: the edited text, its hint and the line limit. The compiled defaults
 * constructor takes the further optional slots (all defaulted by the caller) and the defaults mask.
 */
class TextFieldModel(val text: MutableState<String>, val hint: TextFieldHint?, val maxLines: State<Int>) {
    @Suppress("UNUSED_PARAMETER")
    constructor(
        text: MutableState<String>,
        hint: TextFieldHint?,
        maxLines: State<Int>,
        p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?,
        defaults: Int,
    ) : this(text, hint, maxLines)
}

/** The design-system text field in the compiled form ExpandableImageRow calls (explicit composer, changed, mask). */
object TextFields {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textField(
        modifier: Modifier?,
        p1: Any?,
        model: TextFieldModel,
        p3: Any?,
        p4: Any?,
        focusRequester: FocusRequester?,
        p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            val base = modifier ?: Modifier
            BasicTextField(
                value = model.text.value,
                onValueChange = { model.text.value = it },
                modifier = (if (focusRequester != null) base.focusRequester(focusRequester) else base).padding(16.dp),
                maxLines = model.maxLines.value,
                decorationBox = { inner ->
                    Box {
                        val hint = model.hint
                        if (model.text.value.isEmpty() && hint != null) Text(hint.text.value)
                        inner()
                    }
                },
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
