package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/** The repository's stored templates (its DAO), as loadServices reads them. */
internal val MoverRepository.api: PartnerDao
    get() = dao

/** The stored message templates of [accountId] whose service keys hold [serviceKey] (observeTemplates' rows). */
@Suppress("UNCHECKED_CAST")
internal fun PartnerDao.itemsFor(accountId: String, serviceKey: String): Flow<List<MessageTemplateLocal>> =
    observeTemplates(accountId, serviceKey) as Flow<List<MessageTemplateLocal>>

/** The stored rows as the view model's templates (title, body as text, order), as MoverRepository.refresh builds them. */
internal fun ItemsFlow(rows: Flow<List<MessageTemplateLocal>>): Flow<List<MessageTemplate>> =
    rows.map { list -> list.map { MessageTemplate(title = it.title.orEmpty(), text = it.body.orEmpty(), order = it.order) } }

/** No templates: the flow loadServices falls back to when the stored rows can't be read. */
internal val NoItemsFlow: Flow<List<MessageTemplate>> = emptyFlow()

/** Collects every value of the flow with [action]. */
internal suspend fun <T> Flow<T>.collectWithIn(action: suspend (T) -> Unit) = collect { action(it) }

/** The view model's template list ([ServiceKeyViewModel.state]) under the name loadServices writes it by. */
internal val ServiceKeyViewModel._services
    get() = state
