package unnamed

/**
 * The lessons profile's repository over its remote [DataSource] (the graph's profile remote data
 * source binding, ProviderFactory10 kind 0).
 */
class DataSourceRepository(val source: DataSource)
