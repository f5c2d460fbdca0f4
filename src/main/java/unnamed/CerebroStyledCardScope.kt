package unnamed

/** The content scope of a styled card: the card's column (CardScope, Compose's ColumnScope). */
typealias CerebroStyledCardScope = CardScope
