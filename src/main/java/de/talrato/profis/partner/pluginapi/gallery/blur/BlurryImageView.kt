package de.talrato.profis.partner.pluginapi.gallery.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PaintFactory
import unnamed.gaussianBlur

class BlurryImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs, 0) {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    private var bitmap: Bitmap? = null

    /** [bitmap], the blur target kept across calls, under the name the stack blur (BlurBitmapTask) reads and sets it by. */
    internal var blurBitmap: Bitmap?
        get() = bitmap
        set(value) { bitmap = value }

    internal val paint: Paint by lazy(PaintFactory(DEFAULT_FLAGS))
    private var blurJob: Job? = null

    /** The lifecycle owner of the view tree this view is attached to (null while detached), as the gallery's image binder launches in. */
    fun findOwner(): LifecycleOwner? = findViewTreeLifecycleOwner()

    override fun setImageBitmap(sourceBitmap: Bitmap?) {
        if (sourceBitmap == null) {
            blurJob?.cancel()
            super.setImageBitmap(null)
            return
        }

        // Cancelling first keeps a slower blur from an earlier call from overwriting the image of
        // a later one.
        blurJob?.cancel()

        // the blurred bitmap is only shown while the view is attached to a lifecycle owner
        blurJob = findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch {
                // A failed blur gives null, so the view keeps what it already shows.
                val blurred = blur(source = sourceBitmap) ?: return@launch
                // After withContext the coroutine resumes on lifecycleScope's main dispatcher, so
                // the view is only touched on the UI thread.
                super.setImageBitmap(blurred)
            }
        }
    }

    private suspend fun blur(
        source: Bitmap,
        radius: Float = 8f,
        maxRadius: Int = 10,
    ): Bitmap? = withContext(Dispatchers.IO) {
        // Any exception thrown while blurring becomes null instead of reaching the caller.
        runCatching {
            source.gaussianBlur(radius = radius, maxRadius = maxRadius, paint = paint)
        }.getOrNull()
    }
}
