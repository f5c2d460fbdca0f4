package unnamed

/**
 * The component's binding of the itemization screen's repositories (kept once by DoubleCheck):
 * one quoting repository per pair public id, created on first use and shared by the view models.
 */
class QuoteItemizationRepositoryFactory : Provider6<QuoteItemizationRepositoryFactory> {
    internal val repositories: MutableMap<String, QuoteItemizationRepository> = mutableMapOf()

    internal fun repositoryFor(pairId: String): QuoteItemizationRepository =
        repositories.getOrPut(pairId) { QuoteItemizationRepository(pairId) }

    override fun get(): QuoteItemizationRepositoryFactory = this
}
