package unnamed

/**
 * One entry of CraftsmenApiLoader.fetchCraftsmen's result: the loader's only source is the template
 * endpoint's response (QuoteTemplateRemote), so an entry is that response.
 */
typealias CraftsmanEntity = QuoteTemplateRemote
