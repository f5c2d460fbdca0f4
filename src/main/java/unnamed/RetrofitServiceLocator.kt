package unnamed

/** The messenger's Retrofit service locator (what the conversation store's serviceLocatorProvider gives). */
typealias RetrofitServiceLocator = ServiceLocator
