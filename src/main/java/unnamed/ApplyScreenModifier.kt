package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** [modifier] with its composed elements resolved in the current composition (the screen's layout modifier). */
@Composable
fun applyScreenModifier(modifier: Modifier): Modifier = currentComposer.materialize(modifier)
