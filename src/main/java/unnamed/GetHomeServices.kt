package unnamed

/** [CoreHomeServicesProvider.provide] under the getter name some screens and jobs call. */
fun CoreHomeServicesProvider.getHomeServices(): HomeServices = provide()
