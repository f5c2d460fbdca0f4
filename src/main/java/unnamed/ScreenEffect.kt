package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The screen's entry effect (the account settings run it outside inspection mode): [effect] runs once when the
 * screen enters the composition.
 */
@Composable
fun ScreenEffect(effect: () -> Unit) {
    LaunchedEffect(Unit) { effect() }
}
