package unnamed

/** The quote templates repository (ServiceFactories.createTemplateRepository). */
internal typealias TemplateRepository = CraftsmenListRepository
