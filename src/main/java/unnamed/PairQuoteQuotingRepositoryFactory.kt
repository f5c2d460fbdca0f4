package unnamed

/** Keeps one quoting repository per pair public id, shared by the view models that use it (PairQuoteViewModel). */
class PairQuoteQuotingRepositoryFactory {
    val repositories: MutableMap<String, CraftsmanProfileSource> = mutableMapOf()
}
