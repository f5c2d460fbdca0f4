/*
 * Value holder for a ripple color and an optional RippleAlpha, with equality, hashing and text all
 * built from both fields.
 */
package unnamed

import androidx.compose.material.ripple.RippleAlpha

public class RippleConfiguration2 {
  public val color: Long = EW.m
  public val rippleAlpha: RippleAlpha? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RippleConfiguration2) {
      return false
    }
    if (color != other.color) {
      return false
    }
    if (rippleAlpha != other.rippleAlpha) {
      return false
    }
    return true
  }

  /**
   * color is hashed as an unsigned value and a null alpha adds 0, so equal instances hash alike.
   */
  override fun hashCode(): Int = color.toULong().hashCode() * 31 + (rippleAlpha?.hashCode() ?: 0)

  override fun toString(): String {
    val builder = StringBuilder("RippleConfiguration(color=")
    z50.a(color, ", rippleAlpha=", builder)
    return builder.append(rippleAlpha).append(')').toString()
  }
}
