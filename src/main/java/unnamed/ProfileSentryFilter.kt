package unnamed

/**
 * The filter every Sentry event passes through before it is sent (SentryOptionsConfigurer's beforeSend):
 * SentryWorkHelper is that SentryOptions.BeforeSendCallback (it tags the event with the device data).
 */
typealias ProfileSentryFilter = SentryWorkHelper
