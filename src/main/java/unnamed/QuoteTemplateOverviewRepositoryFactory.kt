package unnamed

/** The component's binding of the quote template overview's repository (kept once by DoubleCheck). */
internal class QuoteTemplateOverviewRepositoryFactory : Provider6<CraftsmenListRepository> {
    override fun get(): CraftsmenListRepository = CraftsmenListRepository()
}
