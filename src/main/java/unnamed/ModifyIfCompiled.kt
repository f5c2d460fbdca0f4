package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Compiled call form of [Modifier.modifyIf]: while [condition] holds, the block's modifier
 * (built with the caller's composer; the block opens and closes its own groups), else [modifier] unchanged.
 */
fun modifyIf(
    modifier: Modifier,
    condition: Boolean,
    modify: (Modifier, Composer, Int) -> Modifier,
    composer: Composer,
    changed: Int,
): Modifier = if (condition) modify(modifier, composer, changed and 0xE) else modifier
