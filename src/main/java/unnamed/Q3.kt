@file:Suppress("ClassName")

package unnamed

import androidx.activity.result.contract.ActivityResultContract

/** AndroidX's ActivityResultContract under its lost name. */
typealias Q3<I, O> = ActivityResultContract<I, O>
