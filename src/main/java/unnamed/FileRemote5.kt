package unnamed

/** An enquiry's file as the quote itemization's enquiry carries it: the same fields as [FileRemote]. */
typealias FileRemote5 = FileRemote
