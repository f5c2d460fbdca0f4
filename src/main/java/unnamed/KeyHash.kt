package unnamed

import androidx.compose.runtime.Composer

/** The composer's compound key hash (the layout node's key), under the name the hand-compiled composables read. */
val Composer.keyHash: Int
    get() = compoundKeyHash
