package unnamed

import androidx.compose.runtime.Composer

/**
 * The messenger toolbar's menu in its compiled form (MessengerFragmentActions): [DefaultTone4],
 * the menu icon with its dropdown of the state's items between two spacers, which nothing else calls.
 */
fun ExpandableSection(state: MenuState, composer: Composer, changed: Int) = DefaultTone4(state, composer, changed)
