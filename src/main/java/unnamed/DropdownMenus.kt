package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * DropdownKt2's [DropdownMenu] in its compiled call form (CertificateCard's price selection): the anchor
 * [title], the [options] and the menu [width] in dp, then the composer and the changed flags. [onSelected]
 * receives the chosen row's index in [options] (ActionDispatchFunction reads its argument as that index).
 * The menu runs through a composable lambda with the given composer, as CardSectionCompiled.kt does.
 */
object DropdownMenus {
    fun dropdown(
        expanded: MutableState<Boolean>,
        title: String,
        options: List<String>,
        width: Float,
        onSelected: Function1<*, *>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelected as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            DropdownMenu(expanded, title, ArrayList(options), width) { item -> select(options.indexOf(item)) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
