package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit

import unnamed.CraftsmenApiLoader
import unnamed.CraftsmenListRepository
import unnamed.QuoteTemplateBody
import unnamed.QuoteTemplateLocal
import unnamed.QuoteTemplateMapper
import unnamed.QuoteTemplateRemote

/**
 * The quote template editor's endpoints: a template is read from the profile's template list
 * (CraftsmenTemplateApi) and written through TemplateApi ([CraftsmenApiLoader.createCraftsmenApi]).
 */
class QuoteTemplateEditRepository {

    /** The template endpoints, under the name the submit step reaches them by. */
    fun createCraftsmenApi(): QuoteTemplateEditRepository = this

    suspend fun updateTemplate(templateId: String, body: QuoteTemplateBody): QuoteTemplateRemote =
        CraftsmenApiLoader.createCraftsmenApi().updateTemplate(templateId, body)

    suspend fun createTemplate(body: QuoteTemplateBody) =
        CraftsmenApiLoader.createCraftsmenApi().createTemplate(body)

    /** The template [templateId] of the profile's templates; null when the list does not hold it. */
    internal suspend fun findTemplate(templateId: String): QuoteTemplateLocal? =
        CraftsmenListRepository.createService(CraftsmenListRepository()).getTemplates().templates
            ?.firstOrNull { it.id == templateId }
            ?.let(QuoteTemplateMapper::toLocal)
}
