package unnamed

/**
 * The card styles (CardStyle, whose companion gives ZeroSpacing) under the name StyledText reads the background and
 * elevation style by.
 */
typealias DynamicSpacing = CardStyle
