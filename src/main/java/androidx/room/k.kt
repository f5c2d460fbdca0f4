@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.room

/** The app's lost name for the library's internal TransactionElement. */
internal typealias k = TransactionElement
