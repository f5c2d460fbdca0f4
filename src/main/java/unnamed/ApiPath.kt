package unnamed

/**
 * A path segment of a Retrofit request's URL (MessengerApi2's {pair_uuid}). Files that name Retrofit's
 * GET under this name import it so (NotificationStatusApi2, InboxBannerApi); that import wins over this.
 */
typealias ApiPath = retrofit2.http.Path
