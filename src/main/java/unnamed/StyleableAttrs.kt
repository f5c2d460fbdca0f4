package unnamed

/**
 * The libraries' styleable attribute arrays that the views' helpers read (indices as the libraries' R gives them):
 * AppCompatImageView (src, srcCompat, tint, tintMode), constraint layout's MotionHelper (onShow, onHide) and
 * ConstraintLayout_Layout (android:visibility at 6, android:elevation at 22).
 */
object StyleableAttrs {
    @JvmField
    val IMAGE_VIEW: IntArray = androidx.appcompat.R.styleable.AppCompatImageView

    @JvmField
    val motionHelper: IntArray = androidx.constraintlayout.widget.R.styleable.MotionHelper

    @JvmField
    val layoutAttrs: IntArray = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout
}
