package unnamed

/** The marker of an absent link in an ObjectPair chain (the end of the chain). */
object NoValue
