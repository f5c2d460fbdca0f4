package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Told the example text the user chose in the quote template example sheet. */
fun interface ExampleSelectedListener {
    fun onSelected(example: String)
}

/**
 * [ExamplesSection] in the named form the quote template example sheet calls it (named arguments;
 * the parameter order differs from the original's so the two overloads stay apart).
 */
@Composable
fun ExamplesSection(
    modifier: Modifier,
    onUseExample: (String) -> Unit,
    specialityName: String,
) = ExamplesSection(modifier = modifier, spName = specialityName, onExampleSelected = onUseExample)
