/*
 * Fetches social media links through the repository's client, turns the network result into a
 * SocialMediaLocal and emits it into the repository's state.
 */
package unnamed

public suspend fun syncReviews(input: CraftsmenConfigRepository) {
    val outputs = input.state
    val apiService = input.client
    // Nothing catches a failure here, so it propagates to the caller and nothing is emitted.
    val network = apiService.fetchSocialMedia()
    // missing values are stored as empty strings
    val responsePayload = SocialMediaLocal(
        facebook = network.facebook ?: "",
        instagram = network.instagram ?: "",
        linkedIn = network.linkedin ?: "",
        pinterest = network.pinterest ?: "",
        website = network.website ?: "",
        xing = network.xing ?: "",
    )
    outputs.emit(value = responsePayload)
}
