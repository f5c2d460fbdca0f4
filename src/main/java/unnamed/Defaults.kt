/*
 * Default text and color values; the fallback text is the primary one, and defaults() returns
 * NeverMatchingRule.
 */
package unnamed

object Defaults {
  val primaryDispatcher: LabelledText = ThemeDefaults.labelledText
  val fallbackDispatcher: LabelledText = primaryDispatcher
  val primaryTheme: ColorValues = ColorValues.primary
  val fallbackTheme: ColorValues = ColorValues.fallback
}

internal fun defaults(): NeverMatchingRule {
    return NeverMatchingRule
}
