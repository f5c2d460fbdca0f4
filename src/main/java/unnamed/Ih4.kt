package unnamed

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import androidx.transition.Transition
import androidx.transition.TransitionValues
import java.lang.reflect.Method

/**
 * androidx.transition's TranslationAnimationCreator under its lost name (SlideTransition's slide
 * animator). The library keeps that class package-private, so its createAnimation is reached by
 * reflection.
 */
object Ih4 {
    private val createAnimation: Method by lazy {
        Class.forName("androidx.transition.TranslationAnimationCreator").getDeclaredMethod(
            "createAnimation",
            View::class.java, TransitionValues::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            TimeInterpolator::class.java, Transition::class.java,
        ).apply { isAccessible = true }
    }

    /** Animates [view] from (startX, startY) to (endX, endY) translation; null when they are equal. */
    @JvmStatic
    fun a(
        view: View, values: TransitionValues, viewPosX: Int, viewPosY: Int,
        startX: Float, startY: Float, endX: Float, endY: Float,
        interpolator: TimeInterpolator?, transition: Transition,
    ): ObjectAnimator? = createAnimation.invoke(
        null, view, values, viewPosX, viewPosY, startX, startY, endX, endY, interpolator, transition,
    ) as ObjectAnimator?
}
