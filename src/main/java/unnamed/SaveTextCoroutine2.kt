package unnamed

import java.util.concurrent.CancellationException

/**
 * A rethrown cancellation skips resetting isLoading, while every other outcome resets it.
 */
private suspend fun ReviewViewModel.requestReview() {
    uiState.isLoading.value = true
    // Cancellation is rethrown, every other failure becomes a failed result.
    val result = try {
        requireNotBlank(query)
        val currentReviewText = uiState.reviewTextState.state.value.text.trim().toString()
        repository.runWithSession(
            requestToken = query,
            reviewText = currentReviewText,
        )
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // Both outcomes go through events, and failures are converted with toResult.
    result
        .onSuccess { events.emit(Result.success(Unit)) }
        .onFailure { e -> events.emit(e.toResult()) }
    uiState.isLoading.value = false
}
