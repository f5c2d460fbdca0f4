package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The no-internet banner at the top of an activity's window. It slides in when the connection is
 * lost and slides out when it is back; a change that arrives during a slide waits in [queuedState]
 * and is applied when the slide ends.
 */
class ClickableView(context: Context) : TextView(context) {

    enum class ConnectionState { CONNECTED, DISCONNECTED }

    var connectionState: ConnectionState? = null
    var queuedState: ConnectionState? = null
    var pendingTransition: ViewPropertyAnimator? = null
    val myUid: Int = System.identityHashCode(this)
    private var job: Job? = null

    init {
        id = viewId()
        setText(R.string.offline_message)
        setTextColor(Color.WHITE)
        setBackgroundColor(BANNER_COLOR)
        gravity = Gravity.CENTER
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val services = (context.applicationContext as? CoreServicesProvider)?.coreServices ?: return
        val collector = ConnectivityStateCollector(this)
        job = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            services.networkAvailabilityService.availability().collect { collector.collect(it) }
        }
    }

    override fun onDetachedFromWindow() {
        job?.cancel()
        job = null
        super.onDetachedFromWindow()
    }

    /** Shows the banner for DISCONNECTED, hides it for CONNECTED, sliding either way. */
    fun applyState(state: ConnectionState) {
        connectionState = state
        pendingTransition?.cancel()
        val animator = if (state == ConnectionState.DISCONNECTED) {
            ViewSlideInAction(this).invoke()
            animate().translationY(0f)
        } else {
            animate().translationY(-SLIDE_DISTANCE.toFloat())
        }
        pendingTransition = animator.setDuration(SLIDE_MILLIS).withEndAction {
            if (state == ConnectionState.CONNECTED) visibility = View.GONE
            pendingTransition = null
            val next = queuedState
            queuedState = null
            if (next != null && next != connectionState) applyState(next)
        }
        animator.start()
    }

    fun applyConnectionState(state: ConnectionState) = applyState(state)

    companion object {
        /** How far above its place the banner starts and ends its slide, in pixels. */
        const val SLIDE_DISTANCE = 200
        private const val SLIDE_MILLIS = 300L
        private const val BANNER_COLOR = 0xFFC62828.toInt()
        private val ID = View.generateViewId()

        /** The id under which the banner sits in a window's decor view. */
        @JvmStatic
        fun viewId(): Int = ID
    }
}
