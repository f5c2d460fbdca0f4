package unnamed

/**
 * material3's Card in its compiled call form under the name ComposableSlotLambda2 uses: card(modifier, shape,
 * colors, elevation, border, content, composer, changed, defaults), the same as [Cards.card].
 */
typealias CardLayout = Cards
