package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditRepository

/** The component's binding of the quote template editor's repository (kept once by DoubleCheck). */
internal class QuoteTemplateEditRepositoryFactory : Provider6<QuoteTemplateEditRepository> {
    override fun get(): QuoteTemplateEditRepository = QuoteTemplateEditRepository()
}
