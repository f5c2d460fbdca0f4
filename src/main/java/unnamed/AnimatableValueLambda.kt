/*
 * Supplies an animatable's current value. A set override state wins. Otherwise a NaN fraction from
 * floatProvider yields defaultState, and any other fraction goes to interpolate with 0f and
 * defaultState.
 */
package unnamed

class AnimatableValueLambda<T>(private val animatable: Animatable3<T>) : Function0<T> {

  override fun invoke() : T {
      val overrideValue = this.animatable.overrideState.value
      val result: T
      if (overrideValue == null) {
        val f = this.animatable.floatProvider.floatValue()
        result = if (f.isNaN())
          this.animatable.defaultState.value
        else
          this.animatable.interpolate(f, 0f, this.animatable.defaultState.value)
      } else {
        result = overrideValue
      }
      return result
    }

}
