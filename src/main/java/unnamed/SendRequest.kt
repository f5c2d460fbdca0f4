package unnamed

/** Retrofit's @PUT: BannerApi2 sends the same banner-settings endpoint with PUT. */
typealias SendRequest = retrofit2.http.PUT
