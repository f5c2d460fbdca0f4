/*
 * Resolves owner's value. A non-null valueState wins, and a NaN target fraction returns state as
 * it is. Otherwise, a state whose fraction differs from the target becomes the converter's value
 * at the target, and state is returned when that value is null.
 */
package unnamed

internal class ValueResolverLambda(private val owner: Animatable3<Any>) : () -> Any? {

  override fun invoke(): Any? {
    owner.let {
      var newVal = it.valueState.value
      newVal?.run { return newVal }

      val target = it.targetFraction.current()

      if (target.isNaN()) {
        return it.state.value
      }

      newVal = it.state.value
      val converter = it.converter()
      val newFraction = converter.toFloat(newVal)
      if (newFraction != target && !newFraction.isNaN()) {
        // The flag passed to createFromFloat is true when the current fraction lies below the
        // target and false when it lies above.
        val adjustedValue = if (newFraction < target) {
          converter.createFromFloat(target, true)
        } else {
          converter.createFromFloat(target, false)
        }
        if (adjustedValue != null) {
          return adjustedValue
        }
      }

      return newVal
    }
  }
}
