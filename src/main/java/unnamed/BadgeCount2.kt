package unnamed

/** A product's stored badge counts (the badge_count row). */
typealias BadgeCount2 = BadgeCountLocal
