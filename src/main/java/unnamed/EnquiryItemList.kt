package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** ItemListKt's ItemList (the enquiry questions and answers) as its compiled callers call it, with an explicit composer. */
object EnquiryItemList {
    @Suppress("UNCHECKED_CAST")
    fun content(modifier: Modifier?, items: List<EnquiryDetailItem>, spacing: Float, padding: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ItemList(modifier = modifier ?: Modifier, items = items, spacing = Dp(spacing), padding = padding as (Int) -> Dp)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
