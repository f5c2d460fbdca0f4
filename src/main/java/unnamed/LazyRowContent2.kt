/*
 * Fills a lazy list with two keyed sections in order: the first list's entries rendered by
 * ListItemContent, then the second list's entries rendered by ReviewItemsContent with the supplied
 * callback. Both sections take their keys from badgeId in one scope, so an id must not repeat
 * across the two lists.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal class LazyRowContent2(
    private val firstList: State,
    private val secondList: State,
    private val context: Context,
    private val itemContent: (BadgeDescription, Int, Int) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = firstList.value.count(),
            key = { idx: Int -> firstList.value[idx].badgeId },
            itemContent = {
                ListItemContent(firstList.value[it], context)
            }
        )
        scope.items(count = secondList.value.count(), key = { idx: Int ->
            secondList.value[idx].badgeId
        }, itemContent = {
            ReviewItemsContent(secondList.value[it], itemContent)
        })
    }
}
