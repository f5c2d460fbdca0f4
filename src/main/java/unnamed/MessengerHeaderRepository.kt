package unnamed

/**
 * One pair's messenger header repository (MessengerViewModel keeps one per pair UUID through
 * MessengerHeaderRepositoryFactory): MoverRepositoryHolder, built from the pair UUID.
 */
typealias MessengerHeaderRepository = MoverRepositoryHolder
