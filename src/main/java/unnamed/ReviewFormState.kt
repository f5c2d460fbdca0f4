/*
 * Holds a review form's values, each in its own Compose MutableState, so a composable reading one
 * field recomposes only when that field changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holders start empty: no answer, blank strings, rating 0, loading off; callers may pass their own
 * holders.
 */
class ReviewFormState(
    val reviewAnswer: MutableState<ReviewAnswer?> = mutableStateOf(null),

    // Form fields
    val url: MutableState<String> = mutableStateOf(""),
    val reviewerName: MutableState<String> = mutableStateOf(""),
    val rating: MutableState<Int> = mutableStateOf(0),
    val reviewText: MutableState<String> = mutableStateOf(""),
    val consumerFirstName: MutableState<String> = mutableStateOf(""),
    val consumerLastName: MutableState<String> = mutableStateOf(""),
    val createdAt: MutableState<String> = mutableStateOf(""),

    // Loading state
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
)
