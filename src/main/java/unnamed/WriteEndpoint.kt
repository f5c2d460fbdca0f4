package unnamed

/** Retrofit's POST under the name ProfileFaqApi.postFaq gives it (the write of the FAQ path its read GETs). */
typealias WriteEndpoint = retrofit2.http.POST
