/*
 * Composable function that returns the platform label for a text menu item id, such as 2 giving
 * the copy string.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class TextMenuLabelLambda(
    private val menuItemId: Int,
) : Function2<Composer, Int, String> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ): String = run {
        composer.startReplaceableGroup(-1451087197)
        val id =
            when (menuItemId) {
                1 -> android.R.string.cut
                2 -> android.R.string.copy
                3 -> android.R.string.paste
                4 -> android.R.string.selectAll
                else -> throw NullPointerException()
            }
        val result = getStringResource(id, composer)
        composer.endReplaceableGroup()
        result
    }
}
