/*
 * A two-argument composable callback that holds every argument of a text field layout call and,
 * when invoked, passes all of them to ProvidedContentRenderer.TextFieldLayout with the given
 * composer.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SectionContentLambda(
    val state: DecorationType,
    val title: String,
    val content: Function2<Composer, Int, Unit>,
    val params: ValueTransformation,
    val header: Function2<Composer, Int, Unit>?,
    val footer: Function2<Composer, Int, Unit>?,
    val body: Function2<Composer, Int, Unit>?,
    val actions: Function2<Composer, Int, Unit>?,
    val trailing: Function2<Composer, Int, Unit>?,
    val leading: Function2<Composer, Int, Unit>?,
    val extra: Function2<Composer, Int, Unit>?,
    val enabled: Boolean,
    val visible: Boolean,
    val readOnly: Boolean,
    val callback: MutableInteractionSource,
    val style: Modifier2,
    val shape: BorderColors,
    val footerContent: Function2<Composer, Int, Unit>,
    val flags: Int,
    val padding: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is not used. flags gets bit 0 set before going through ArrayUtils.spreadBits, while
        // padding goes through unchanged; since every field is a val, each call passes the same
        // flag words.
        ProvidedContentRenderer.TextFieldLayout(
            state, title, content, params, header, footer, body, actions,
            trailing,
            leading,
            extra,
            enabled,
            visible,
            readOnly,
            callback,
            style,
            shape,
            footerContent,
            p1, ArrayUtils.spreadBits(flags or 0x1), ArrayUtils.spreadBits(padding)
        )
    }
}
