/*
 * Checks the app's resources under its theme, with no app start-up: the download dialog's binding
 * inflates and shows the cancel string, and resource numbers written in code resolve to a matching
 * layout, animation and string.
 */
package unnamed

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The resources alone: a plain Application, so that the app's own start-up stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceBuildTest {

    /**
     * Layouts inflated through this wrapper resolve their theme attributes from
     * Theme_ProfisPartner.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ProfisPartner)

    @Test
    fun downloadDialogBindingInflatesUnderTheAppThemeAndShowsItsString() {
        val binding = DownloadDialogBinding.inflate(LayoutInflater.from(context), null, false)

        // Pins the string's value, so the next check compares the binding's text with a known
        // string.
        assertEquals("Cancel", context.getString(R.string.common_cancel))
        assertEquals(context.getString(R.string.common_cancel), binding.cltvCancel.text.toString())
    }

    @Test
    fun numbersWrittenInTheCodeReachTheirResources() {
        // DownloadDialogFragment inflates its layout, and the navigation code loads its animations,
        // by these numbers.
        val root = LayoutInflater.from(context).inflate(2131558581, null, false)
        // bind must find the cancel view in the numbered layout, so that layout is the one this
        // binding is for.
        assertEquals(R.id.cancel, DownloadDialogBinding.bind(root).cltvCancel.id)
        // The number must name an animation resource whose root is a translate animation.
        assertTrue(AnimationUtils.loadAnimation(context, 2130772028) is TranslateAnimation)
        assertEquals("Something went wrong.", context.getString(2131951899))
    }
}
