/*
 * Wraps descriptors and element sources in iterables; findMatchingValue returns array2's entry at
 * the first index where array1 equals target, within the shorter length, else null.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

public fun SerialDescriptor.wrapDescriptor(): ChildIterable =
  ChildIterable(this)

public fun ElementSource<SerialDescriptor>.wrapBuilder(): StringIterable = StringIterable(this)

public fun findMatchingValue(target: String?, array1: kotlin.Array<String>, array2: kotlin.Array<String>): String? {
  var n: Int = 0
  val min: Int = minOf(array1.size, array2.size)
  while (n < min) {
    val item: String = array1[n]
    if (target == item) return array2[n]
    n += 1
  }
  return null
}
