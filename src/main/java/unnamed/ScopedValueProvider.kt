/*
 * Wraps each value in a derived ProvidedValue keyed by this provider and its checker; only null
 * values are flagged mutable.
 */
package unnamed

internal class ScopedValueProvider<T : Any?>(key: EqualityChecker<T>, value: () -> T) : StateResolver<T>(value) {
  val key: EqualityChecker<T> = key

  override fun createState(key: T): ProvidedValue<T> {
    return ProvidedValue(
      key = this,
      state = key,
      isMutable = key == null,
      equalityChecker = this.key,
      isDerived = true,
    )
  }
}
