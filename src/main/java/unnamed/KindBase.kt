package unnamed

/** The base of [SealedOption]'s kinds; its callers use no member of it. */
abstract class KindBase
