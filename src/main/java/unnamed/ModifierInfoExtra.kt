package unnamed

/** A modifier's extra debugging object, any value or null (the extra of compose's ModifierInfo). */
typealias ModifierInfoExtra = Any?
