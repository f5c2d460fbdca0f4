package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The content of [TextCard]: its [text] (the lost lambda class that captured it, handed to the selector as its content). */
fun TextCard2(text: String): @Composable () -> Unit = { Text(text = text) }
