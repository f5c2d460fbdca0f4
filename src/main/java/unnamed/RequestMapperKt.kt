/*
 * Converts the DTO to its domain model, throwing IllegalArgumentException if any of its four
 * fields is null.
 */
package unnamed

fun CoreIgnoredUnhandledAppDataDto.toDomainModel(): CoreIgnoredUnhandledAppData =
    CoreIgnoredUnhandledAppData(
        urls = requireNotNull(urls),
        urlPatterns = requireNotNull(urlPatterns),
        urlBeginnings = requireNotNull(urlBeginnings),
        hosts = requireNotNull(hosts)
    )
