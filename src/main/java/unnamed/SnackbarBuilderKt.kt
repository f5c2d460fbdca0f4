/*
 * Builds, styles and shows a Material snackbar at the top of the anchor's layout, as described by
 * a SnackbarType2. An optional leading image is loaded with Coil into the message view's start
 * drawable. An optional action shows either its text or an icon. show() is called before
 * returning, so the caller receives an already visible snackbar.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import coil3.asDrawable
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import android.view.ViewGroup

internal fun createSnackbar(
    snackbarType: SnackbarType2,
    anchor: View,
    topMargin: Int,
): Snackbar {
    return Snackbar.make(
        anchor.context,
        anchor,
        snackbarType.text,
        snackbarType.duration
    ).apply {
        // The cast requires the snackbar view to sit in a CoordinatorLayout; TOP gravity plus the
        // given margin move it off the default bottom position.
        view.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            gravity = Gravity.TOP
            this.topMargin = topMargin
        }
        // An empty URL is treated like a null one and skips the image load.
        snackbarType.leadingImageUrl?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Get the TextView for the message.
            val snackBarTextView = (view.findViewById<View>(R.id.snackbar_text) as TextView)
            // The padding here and in the sizes below is in raw pixels, not dp.
            snackBarTextView.compoundDrawablePadding = 32
            with(snackBarTextView.context.imageLoader) {
                // The image is circle-cropped at 64 by 64 pixels, and one drawable resource serves
                // as both placeholder and error image.
                val request = ImageRequest.Builder(snackBarTextView.context)
                    .data(snackbarType.leadingImageUrl)
                    .transformations(CircleCropTransformation())
                    .placeholder(2131231494)
                    .error(2131231494)
                    .size(
                        width = 64,
                        height = 64
                    )
                    .target(
                        onSuccess = { result ->
                            snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(
                                result.asDrawable(snackBarTextView.resources),
                                null,
                                null,
                                null
                            )
                        },
                        onError = { error ->
                            snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(
                                error?.asDrawable(snackBarTextView.resources),
                                null,
                                null,
                                null
                            )
                        },
                        onStart = { placeholder ->
                            snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(
                                placeholder?.asDrawable(snackBarTextView.resources),
                                null,
                                null,
                                null
                            )
                        }
                    )
                    .build()

                // enqueue returns at once; the target callbacks swap the start drawable as loading
                // starts, succeeds or fails, which can happen after show().
                enqueue(request)
            }
            snackBarTextView.gravity = Gravity.CENTER_VERTICAL
        }

        // When an icon is present the action text is the placeholder string icon, which is cleared
        // again once the icon is set.
        snackbarType.action?.let { actionType ->
            val actionText = actionType.icon?.let {
                "icon"
            } ?: actionType.actionText

            val action = SnackbarActionClickHandler(actionType, this)
            setAction(actionText, action)

            // Reaches the action button through the snackbar view's first child, which must be a
            // SnackbarContentLayout.
            val textButton = ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
            textButton.setTextColor(actionType.actionTextColorId)
            // The icon takes the action text color, then replaces the action view's text as its
            // start drawable, aligned to the end.
            actionType.icon?.let {
                it.setTint(actionType.actionTextColorId)
                it.setTintMode(PorterDuff.Mode.SRC_ATOP)
                val snackBarTextView = (view.findViewById<View>(R.id.snackbar_action) as TextView)
                snackBarTextView.text = ""
                snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                snackBarTextView.setPadding(48, 0, 0, 0)
                snackBarTextView.gravity = Gravity.END
            }
        }
        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(
            snackbarType.textColor
        )
        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.maxLines = 3
        // Stops the snackbar from adding padding for the bottom gesture inset.
        isGestureInsetBottomIgnored = true
        val messageText = (view.findViewById<View>(R.id.snackbar_action) as TextView)
        val secondImageText = (view.findViewById<View>(R.id.snackbar_text) as TextView)
        // Centres the message vertically whether or not a leading image was set.
        secondImageText.gravity = Gravity.CENTER_VERTICAL
        view.backgroundTintList = ColorStateList.valueOf(snackbarType.backgroundColor)
        show()
    }
}
