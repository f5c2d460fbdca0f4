package unnamed

/** The component's binding of the quote details sheet's repository (kept once by DoubleCheck). */
class QuoteDetailsRepositoryFactory : Provider6<QuotingDetailsRepository> {
    override fun get(): QuotingDetailsRepository = QuotingDetailsRepository()
}
