package unnamed

import androidx.compose.animation.core.AnimationVector

/**
 * An interface for converting between an object of a custom type [T] and its corresponding representation as an
 * [AnimationVector].
 */
interface TwoWayConverter<T, V : AnimationVector> {
  /**
   * A lambda for converting a custom object [T] to an [AnimationVector].
   */
  val convertToVector: (T) -> V

  /**
   * A lambda for converting from an [AnimationVector] representation of the value back to the object [T].
   */
  val convertFromVector: (V) -> T
}
