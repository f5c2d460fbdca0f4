package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.ProfileSearchViewModel
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditRepository
import javax.inject.Provider

/** The component's factory of the quote template editor's view model: a new one on each call. */
internal class QuoteTemplateEditViewModelFactory(
    private val repository: Provider<QuoteTemplateEditRepository>,
) : Provider6<ProfileSearchViewModel> {
    override fun get(): ProfileSearchViewModel = ProfileSearchViewModel(repository.get())
}
