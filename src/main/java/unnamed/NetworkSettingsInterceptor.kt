package unnamed

/** Sentry's OkHttp interceptor under the name RetrofitServiceFactory uses (a stand-in in stubs/). */
typealias NetworkSettingsInterceptor = io.sentry.okhttp.SentryOkHttpInterceptor
