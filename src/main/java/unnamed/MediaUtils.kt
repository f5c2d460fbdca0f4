/*
 * Android media helpers: turning a file into a content Uri through the app's FileProvider, and
 * padding an AnimatorSet so it runs as long as its longest animator.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object MediaUtils {

    @JvmStatic
    fun toContentUri(context: Context, file: File): Uri? {
        // Any failure, such as a file outside the provider's configured paths, yields null instead
        // of an exception.
        return try {
            FileProvider.getUriForFile(context, context.packageName + ".native_messenger_provider", file)
        } catch (th: Throwable) {
            null
        }
    }

    // Adds a no-op animator spanning the longest animator so the set lasts that long.
    @JvmStatic
    fun playTogetherPadded(set: AnimatorSet, arrayList: ArrayList<Animator>) {
        var j = 0L
        val size = arrayList.size
        for (i in 0 until size) {
            val obj = arrayList[i]
            j = maxOf(j, obj.duration + obj.startDelay)
        }
        val ofInt = ValueAnimator.ofInt(0, 0)
        ofInt.duration = j
        // The padding animator is inserted into the caller's own list, which stays changed
        // afterwards.
        arrayList.add(0, ofInt)
        set.playTogether(arrayList)
    }
}
