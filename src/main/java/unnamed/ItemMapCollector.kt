/*
 * Maps each list of stored banners to Banner models and forwards the mapped list to the wrapped
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemMapCollector(
    private val downstream: FlowCollector<List<Banner>>,
) : FlowCollector<List<BannerLocal>>
{
    override suspend fun emit(value: List<BannerLocal>)
    {
         // A null icon is turned into an empty string before its resource is resolved.
         val mappedItems = value.map { item ->
            Banner(
                id = item.id,
                icon = bannerIconRes(item.icon.orEmpty()),
                linkText = item.linkText,
                linkUrl = item.linkUrl,
                text = item.text,
                title = item.title,
                type = item.type,
                productCode = item.productCode
            )
        }
        downstream.emit(mappedItems)
    }
}
