package unnamed

/**
 * One entry of a service's Sentry filter (RetrofitConfiguration.sentryFilter): a range of HTTP
 * status codes, Sentry's HttpStatusCodeRange.
 */
typealias SentryFilterEntry = io.sentry.HttpStatusCodeRange
