package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A dropdown menu entry's text (DropdownMenuItems): the entry's title, as a compiled composable lambda. */
class MenuItemText(private val item: MenuItem) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(text = item.title) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
