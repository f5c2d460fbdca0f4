package unnamed

/** Keeps one messenger header repository per pair UUID, shared by every view model using it. */
class MessengerHeaderRepositoryFactory {
    val repositories: MutableMap<String, MessengerHeaderRepository> = mutableMapOf()
}
