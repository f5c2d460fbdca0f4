/*
 * Immutable set of twelve named colors with a partial-update copy and value equality. The member
 * copy builds a new instance: it takes each argument that is not PackedColor.Unspecified and keeps
 * this instance's value for the rest. equals and hashCode both cover all twelve fields, so two
 * schemes with the same colors compare equal and hash alike. The companion copy is a static entry
 * point that changes only primary, onPrimary and onSecondary.
 */
package unnamed

/**
 * Every field is read-only, so varying a scheme means building a new one, either directly or
 * through copy.
 */
class ColorScheme5(
  val primary: PackedColor,
  val onPrimary: PackedColor,
  val secondary: PackedColor,
  val onSecondary: PackedColor,
  val tertiary: PackedColor,
  val onTertiary: PackedColor,
  val surface: PackedColor,
  val onSurface: PackedColor,

  val error: PackedColor,
  val onError: PackedColor,

  val outline: PackedColor,
  val scrim: PackedColor
) {
  /**
   * Unspecified is the marker for keeping the current value, so an argument of Unspecified can
   * never clear a color. Example: scheme.copy(error = red) returns a scheme equal to scheme except
   * that error is red.
   */
  fun copy(
    primary: PackedColor = PackedColor.Unspecified, onPrimary: PackedColor = PackedColor.Unspecified,
    secondary: PackedColor = PackedColor.Unspecified, onSecondary: PackedColor = PackedColor.Unspecified,
    tertiary: PackedColor = PackedColor.Unspecified, onTertiary: PackedColor = PackedColor.Unspecified,
    surface: PackedColor = PackedColor.Unspecified, onSurface: PackedColor = PackedColor.Unspecified,
    error: PackedColor = PackedColor.Unspecified, onError: PackedColor = PackedColor.Unspecified,
    outline: PackedColor = PackedColor.Unspecified, scrim: PackedColor = PackedColor.Unspecified
  ): ColorScheme5 =
    ColorScheme5(
      if (primary != PackedColor.Unspecified) primary else this.primary,
      if (onPrimary != PackedColor.Unspecified) onPrimary else this.onPrimary,
      if (secondary != PackedColor.Unspecified) secondary else this.secondary,
      if (onSecondary != PackedColor.Unspecified) onSecondary else this.onSecondary,
      if (tertiary != PackedColor.Unspecified) tertiary else this.tertiary,
      if (onTertiary != PackedColor.Unspecified) onTertiary else this.onTertiary,
      if (surface != PackedColor.Unspecified) surface else this.surface,
      if (onSurface != PackedColor.Unspecified) onSurface else this.onSurface,
      if (error != PackedColor.Unspecified) error else this.error,
      if (onError != PackedColor.Unspecified) onError else this.onError,
      if (outline != PackedColor.Unspecified) outline else this.outline,
      if (scrim != PackedColor.Unspecified) scrim else this.scrim,
    )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    // This is an exact class check rather than an is check, so only another ColorScheme5 instance
    // can be equal.
    if (ColorScheme5::class.java != other.javaClass) return false

    other as ColorScheme5

    if (secondary != other.secondary) return false
    if (onPrimary != other.onPrimary) return false
    if (primary != other.primary) return false
    if (onTertiary != other.onTertiary) return false
    if (tertiary != other.tertiary) return false
    if (onSecondary != other.onSecondary) return false
    if (error != other.error) return false
    if (onSurface != other.onSurface) return false
    if (surface != other.surface) return false
    if (scrim != other.scrim) return false
    if (outline != other.outline) return false
    if (onError != other.onError) return false

    return true
  }

  /**
   * Combines the fields in the same order that equals compares them, multiplying by 31 at each
   * step; overflow wraps as Int arithmetic does.
   */
  override fun hashCode(): Int {
    var result = secondary.hashCode()
    result = 31 * result + onPrimary.hashCode()
    result = 31 * result + primary.hashCode()
    result = 31 * result + onTertiary.hashCode()
    result = 31 * result + tertiary.hashCode()
    result = 31 * result + onSecondary.hashCode()
    result = 31 * result + error.hashCode()
    result = 31 * result + onSurface.hashCode()
    result = 31 * result + surface.hashCode()
    result = 31 * result + scrim.hashCode()
    result = 31 * result + outline.hashCode()
    result = 31 * result + onError.hashCode()

    return result
  }

  companion object {
    /**
     * Passes the scheme's own values for the other nine roles. An Unspecified primary, onPrimary
     * or onSecondary still keeps the scheme's value, because the member copy treats Unspecified
     * that way.
     */
    @JvmStatic
    fun copy(scheme: ColorScheme5, primary: PackedColor, onPrimary: PackedColor, onSecondary: PackedColor): ColorScheme5 =
      scheme.copy(
        primary, onPrimary, scheme.secondary, onSecondary,
        scheme.tertiary, scheme.onTertiary, scheme.surface, scheme.onSurface,
        scheme.error, scheme.onError, scheme.outline, scheme.scrim
      )
  }
}
