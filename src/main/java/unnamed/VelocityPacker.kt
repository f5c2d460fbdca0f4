package unnamed

/** The packed velocity ([PxPerSecond]), under the name the fling code packs its values by. */
typealias VelocityPacker = PxPerSecond
