package unnamed

/**
 * A POST request to the given path (MessengerApi2's mark_as_hired / unmark_as_hired, POSTs like the
 * craftsmen MarkAsHiredApi's mark-hired / unmark-hired).
 */
typealias ApiEndpoint = retrofit2.http.POST
