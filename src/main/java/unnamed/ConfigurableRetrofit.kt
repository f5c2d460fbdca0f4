package unnamed

/** The plug-in's API factory (getOrCreate by class and configuration) under the name the base fee fetch gives it. */
typealias ConfigurableRetrofit = ServiceFactory
