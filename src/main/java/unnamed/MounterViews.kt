package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One counter row: the label at the start, the value at the end. */
private val valueWithLabelOf: @Composable (Int, String) -> Unit = { value, label ->
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
        Text(text = value.toString(), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The counter rows as the hand-compiled CounterContent calls them, with the composer passed on. */
object MounterViews {
    /** A row showing [value] beside its [label] (e.g. the requests of this month). */
    @Suppress("UNCHECKED_CAST")
    fun ValueWithLabel(value: Int, changed: Int, composer: Composer, label: String) {
        // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
        (valueWithLabelOf as androidx.compose.runtime.internal.ComposableLambda).invoke(value, label, composer, changed)
    }
}
