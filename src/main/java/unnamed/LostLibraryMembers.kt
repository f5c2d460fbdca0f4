@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.Modifier
import androidx.room.TransactionElement
import kotlin.coroutines.ContinuationInterceptor

// Library members that the code reaches under their lost names through a typealias in the
// library's package (androidx.compose.ui.d for Modifier, androidx.room.k for TransactionElement).
// A typealias can't hold members, so they stand here, in the package that names them.

/** Modifier.Companion, reached as `d.a` (the companion) and `d.a.a` (its instance). */
val Modifier.Companion.a: Modifier.Companion get() = this

/** TransactionElement's key, reached as `k.c`. */
internal val TransactionElement.Key.c: TransactionElement.Key get() = this

/** The transaction's dispatcher, reached as `a` on a TransactionElement. */
internal val TransactionElement.a: ContinuationInterceptor get() = transactionDispatcher
