package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A titled list of products (EmptyListContentImpl): the title, then one row per product as the account
 * screen lists them ([ItemList]).
 */
@Composable
fun ProductListSection(title: String, products: List<Profis20Product>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = title, modifier = Modifier.padding(horizontal = 16.dp))
        ItemList(Modifier.fillMaxWidth(), products)
    }
}
