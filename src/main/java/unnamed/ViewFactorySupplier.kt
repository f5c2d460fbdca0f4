package unnamed

/** Builds the custom notification view on demand (NotificationBuilderConfigurer casts the result to RemoteViews). */
typealias ViewFactorySupplier = () -> Any
