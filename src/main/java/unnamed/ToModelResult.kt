package unnamed

/**
 * One endpoint response as a model load's result (CraftsmenApiLoader.fetchCraftsmen): the template
 * the call answered, as the success holding a one-entry list. A failed call throws before this runs.
 */
fun QuoteTemplateRemote.toModelResult(): ModelResult<List<QuoteTemplateRemote>> =
    ModelResult.Success(listOf(this))
