package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every endpoint sends the same static Authorization header, which holds only the Bearer scheme.
 */
interface VideoApi {
    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/profile/videos")
    suspend fun getVideos(): VideoListResponse

    @Headers("Authorization: Bearer")
    @POST("craftsmen/sp/native/profile/videos/add")
    suspend fun addVideo(@Body addVideoBody: AddVideoBody)

    /**
     * Retrofit URL-encodes the id before putting it into the path.
     */
    @Headers("Authorization: Bearer")
    @DELETE("craftsmen/sp/native/profile/videos/{id}")
    suspend fun deleteVideo(@Path("id") id: String)
}

/**
 * Adds the video [link] ([VideoApi.addVideo]) and gives the profile's videos as they are after it
 * (the add-video screen's refresh(vimeoId) stores the result as the list). Items missing an id, video
 * URL or thumbnail are dropped, as [LoadItemsLambda] drops them.
 */
suspend fun VideoApi.fetchProducts(link: String): List<VideoItem>? {
    addVideo(AddVideoBody(link = link))
    return getVideos().videos?.mapNotNull { item ->
        VideoItem(
            id = (item.id ?: return@mapNotNull null).toString(),
            thumbnailUrl = item.thumbnailUrl ?: return@mapNotNull null,
            videoUrl = item.videoUrl ?: return@mapNotNull null,
        )
    }
}
