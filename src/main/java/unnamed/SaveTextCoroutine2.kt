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

/** The review text field (the screen state's text field). */
private val ScreenState2.reviewTextState: androidx.compose.foundation.text.input.TextFieldState get() = textFieldState

/** The field as a state whose value is the field itself (its text read when the request is sent). */
private val androidx.compose.foundation.text.input.TextFieldState.state: androidx.compose.runtime.State<androidx.compose.foundation.text.input.TextFieldState>
    get() = androidx.compose.runtime.mutableStateOf(this)

/** Sends the review request of the conversation [requestToken] with [reviewText] (ReviewViewModel's onReviewRequest call). */
private suspend fun ApiClientProvider.runWithSession(requestToken: String, reviewText: String) =
    sendReviewRequest(requestToken, reviewText)
