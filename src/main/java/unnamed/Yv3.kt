package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Lost name of Compose's Saver(save, restore) (MarkerState's saver). */
fun <Original, Saveable : Any> Yv3(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = Saver(save, restore)
