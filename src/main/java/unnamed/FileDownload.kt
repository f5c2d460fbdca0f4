package unnamed

/** Retrofit's GET under the name the file download endpoints use. */
typealias FileDownload = retrofit2.http.GET
