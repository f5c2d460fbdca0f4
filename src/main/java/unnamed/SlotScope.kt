package unnamed

/** The composable content that a [ContentSlot] draws (the remembered composable lambda its caller passes). */
typealias SlotScope = ComposableLambda
