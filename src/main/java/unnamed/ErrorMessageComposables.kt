package unnamed

/**
 * Each label is built once, on first access to this object, and then reused.
 */
object ErrorMessageComposables {
    val labelPrimary: a00 = a00(-1165506193, false, PrimaryLabelContent.instance)

    val labelSecondary: a00 = a00(396816521, false, SecondaryLabelContent.instance)

    val labelTertiary: a00 = a00(719417213, false, TertiaryLabelContent.instance)
}
