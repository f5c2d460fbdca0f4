package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's layout modifier over [modifier] (hands on to [applyScreenModifier]). */
@Composable
fun screenModifier(modifier: Modifier): Modifier = applyScreenModifier(modifier)

/** The chained form of [screenModifier], for a screen column's modifier chain. */
@Composable
@JvmName("screenModifierOf")
fun Modifier.screenModifier(): Modifier = applyScreenModifier(this)
