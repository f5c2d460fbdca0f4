package unnamed

/** [CoreHomeServicesProvider.provide] under the getter name some screens and jobs call. */
fun CoreHomeServicesProvider.getHomeServices(): HomeServices = provide()

/** The same, under the short name the blocker's collector calls. */
fun CoreHomeServicesProvider.get(): HomeServices = provide()
