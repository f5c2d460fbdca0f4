/*
 * Maps each upstream list of local templates to MessageTemplate values, keeping each item's order
 * and dropping items whose title or body is null or empty.
 */
package unnamed

class ItemListFlow(@JvmField val upstream: Flow3<List<MessageTemplateLocal>?>) :
    Flow3<List<MessageTemplate>> {
    override suspend fun collect(collector: ValueCollector<List<MessageTemplate>>) {
        upstream.collect { items ->
            items?.mapNotNull { item ->
                val title = item.title
                val text = item.body

                if (title.isNullOrEmpty() || text.isNullOrEmpty()) return@mapNotNull null

                MessageTemplate(order = item.order, title = title, text = text)
            }?.also {
                collector.emit(it)
            }
        }
    }
}
