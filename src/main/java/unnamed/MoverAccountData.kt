/*
 * Immutable pair of the hasTaxId and isPrime flags, with value equality.
 */
package unnamed

data class MoverAccountData(val hasTaxId: Boolean, val isPrime: Boolean)
