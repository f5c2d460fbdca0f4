/*
 * Resolves a URL through a service built on each call, using the remote config's base URL and a
 * single request interceptor.
 */
package unnamed

internal suspend fun fetchUrl(repository: LinkRepository, url: String): UrlResult {
    val apiFactory = repository.services.apiFactory
    val baseUrl = repository.remoteConfigService.getConfig().baseUrl
    val interceptors = listOf(RequestInterceptor())
    val config = ServiceConfig(baseUrl, null, interceptors, null, null)
    val service = apiFactory.create(UrlResolveService::class.java, config)

    val response = service.resolve(url)
    // requireNotNull throws IllegalArgumentException when the response has no URL.
    val resolvedUrl = requireNotNull(response.url)
    return UrlResult(resolvedUrl, response.headers)
}
