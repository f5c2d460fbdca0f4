package unnamed

import androidx.compose.runtime.Composable

/**
 * FormComposables2's @Composable ActionButton(label, onClick) in its compiled call form, with the composer and
 * the changed flags passed explicitly (AnimatedLabelContent, a hand-compiled AnimatedVisibility content): it hands
 * on to the composable through a composable lambda run with the given composer, as AnimatedLabel does.
 */
@Suppress("UNCHECKED_CAST")
fun ActionButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ActionButton(label, onClick) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
