package unnamed

object Defaults {
  val primaryDispatcher: LabelledText = ThemeDefaults.labelledText
  /**
   * Fallback dispatcher is the same instance as the primary.
   */
  val fallbackDispatcher: LabelledText = primaryDispatcher
  val primaryTheme: ColorValues = ColorValues.primary
  val fallbackTheme: ColorValues = ColorValues.fallback
}
