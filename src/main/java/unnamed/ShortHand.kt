package unnamed

/**
 * What Gateway.resolve(name) gives: Gateway is the badge gateway (DatabaseProvider hands out the craftsmen
 * database's badge config DAO as it, whose resolve(userId) reads one user's stored counts), so a user's stored
 * badge counts.
 */
typealias ShortHand = BadgeConfigEntity
