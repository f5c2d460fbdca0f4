package de.talrato.profis.partner.pluginapi.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import unnamed.ActivityTracker
import unnamed.ApplicationHolder
import unnamed.Logger2
import unnamed.Styleables
import unnamed.dpToPx

/**
 * The C24LoadingView is a custom view that displays a loading indicator with a progress bar. It is designed to provide
 * visual feedback to users when content is being loaded or processed.
 * The loading color of the progress bar can be dynamically changed at runtime.
 *
 * @param context The Context the view is running in, through which it can
 * access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class C24LoadingView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val progressBar: ProgressBar?

    init {
        // Make the loading view focusable and clickable
        isFocusable = true
        // A clickable view consumes touches, so views under the loading overlay do not receive
        // them.
        isClickable = true

        // The view takes focus itself and the progress bar never does.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Adds 16dp of space above and below the indicator.
        setPadding(0, dpToPx(sizeInDp = 16f).toInt(), 0, dpToPx(sizeInDp = 16f).toInt())

        // Create and add the progress bar to the loading view
        removeAllViews()
        progressBar = ProgressBar(getContext()).also { progressBar ->
            addView(progressBar)
        }
        // Attribute indices used below: 0 is background color, 1 is loading color, 2 is indicator
        // size.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.loadingView)
        try {
            // Set the progress bar size
            val progressBarSize =
                typedArray.getDimensionPixelSize(
                    2,
                    dpToPx(sizeInDp = 32f).toInt()
                )
            // Falls back to 32dp when the size attribute is absent.
            setProgressBarSize(progressBarSize)

            // Set the background color
            setBackgroundColor(
                typedArray.getColor(
                    0,
                    this.context.getColor(2131100530)
                )
            )

            // Retrieve the loading color for the progress bar
            val progressBarColor = typedArray.getColor(
                1,
                ContextCompat.getColor(
                    this.context,
                    2131100586
                )
            )
            // Every state maps to the same color, so the tint stays the same whether the view is
            // enabled, disabled, unchecked or pressed.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed)
            )
            val colors = intArrayOf(
                progressBarColor,
                progressBarColor,
                progressBarColor,
                progressBarColor
            )
            val loadingColor = ColorStateList(states, colors)

            // Set the loading color for the progress bar
            setProgressBarLoadingColor(loadingColor = loadingColor)
        } catch (exception: Exception) {
            // If one step fails, the later steps are skipped and their defaults stay in place.
            Logger2.logWarningThrowable(exception)
        } finally {
            try {
                // Runs even after a failure so the TypedArray is always released.
                typedArray.recycle()
            } catch (exception: Exception) {
                Logger2.logWarningThrowable(exception)
            }
        }
    }

    /**
     * Sets the color for the progress bar's loading indicator.
     *
     * @param loadingColor The new loading color to be set.
     */
    fun setProgressBarLoadingColor(loadingColor: ColorStateList?) {
        if (progressBar == null) {
            return
        }
        // A null list removes the tint.
        progressBar?.indeterminateTintList = loadingColor
    }

    /**
     * Sets the color for the progress bar's loading indicator.
     *
     */
    fun setProgressBarLoadingColor(@ColorRes colorId: Int) {
        // Uses the current activity so the color resolves against its theme, with the application
        // as fallback. Throws if neither is available.
        val context = ActivityTracker.getCurrentActivity() ?: requireNotNull(ApplicationHolder.getApplication())
        val color = ContextCompat.getColorStateList(context, colorId)
        setProgressBarLoadingColor(loadingColor = color)
    }

    /**
     * size is in pixels and is used for both width and height.
     */
    fun setProgressBarSize(size: Int) {
        // Create layout parameters for the ProgressBar centered within the root view
        val layoutParams = LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        progressBar ?: return
        // Replaces any earlier params and keeps the bar centered.
        progressBar.layoutParams = layoutParams

    }
}
