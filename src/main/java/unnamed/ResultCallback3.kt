package unnamed

import androidx.activity.result.ActivityResultCallback

/** An activity result's receiver that takes the result in [onResult]; registerForActivityResult hands it on. */
fun interface ResultCallback3<T> : ActivityResultCallback<T> {
    fun onResult(result: T)

    override fun onActivityResult(result: T) = onResult(result)
}
