package unnamed

/** Keeps one pairing repository per pair UUID, shared by every view model using it. */
class PairingRepositoryFactory {
    val instances: MutableMap<String, PairingRepository> = mutableMapOf()
}
