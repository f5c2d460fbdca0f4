package unnamed

/**
 * The component's binding of the QBL main info screen's repositories (kept once by DoubleCheck): the map of
 * one profile source per pair public id that its view models share.
 */
class QblMainInfoRepositoryFactory : Provider6<PairQuoteQuotingRepositoryFactory> {
    override fun get(): PairQuoteQuotingRepositoryFactory = PairQuoteQuotingRepositoryFactory()
}
