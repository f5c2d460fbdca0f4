package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ItemClickHandler(
    private val onClick: (Uri, String, MutableState<String?>) -> Unit,
    private val items: State<List<UrlItem>>,
    private val index: Int
) : (MutableState<String?>) -> Unit {
  override fun invoke(it: MutableState<String?>) {
    // Reads items.value on each click, so the current list is used; index must be in range.
    val uri = Uri.parse(items.value[index].url)
    val name = items.value[index].name

    onClick(
        uri,
        name,
        it
    )
  }
}
