/*
 * Holds observable strings and a fee-bucket list, each starting empty, so composables reading them
 * recompose when any one is set.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class ServiceInfoState(i: Int) {
    val headline: MutableValue<String> = mutableStateOf("")
    val descriptionTop: MutableValue<String> = mutableStateOf("")
    val descriptionBottom: MutableValue<String> = mutableStateOf("")
    val service: MutableValue<String> = mutableStateOf("")
    val feeBuckets: MutableValue<List<FeeBucket>> = mutableStateOf(emptyList())
}
