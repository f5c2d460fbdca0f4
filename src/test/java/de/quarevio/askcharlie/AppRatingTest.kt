package de.quarevio.askcharlie

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.core.apprating.dialog.RatingBarBottomSheetDialogFragment
import de.talrato.profis.partner.core.services.CoreServicesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

// The app rating job (core/apprating), from the program's start: the core hands its plugins an app rating service
// (RatingDialogFactory), which shows the rating bar sheet on the current screen when that screen is resumed and shows
// none yet. No counter, remote configuration value or date gates it (the stored "should ask" flag is only written).
// Five stars lead to the store step, whose "Continue" records the rating as given and opens the app's store page (the
// app asks Play through its market:// link, no in-app review) in a task of its own.
class AppRatingTest : ProgramStartTest() {

    @Test
    fun theRatingSheetShowsOnceAndFiveStarsOpenTheStorePage() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        val services = (activity.application as CoreServicesProvider).coreServices
        // Asked twice, as two plugins could: the second finds the sheet already there and shows none.
        repeat(2) {
            services.appRatingService.createRatingBarDialog()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val sheets = activity.allFragments().filterIsInstance<RatingBarBottomSheetDialogFragment>()
        assertEquals(activity.allFragments().toString(), 1, sheets.size)
        assertTrue(sheets[0].requireDialog().isShowing)
        sheets[0].tap(activity.getString(R.string.rating_five_stars))
        sheets[0].tap(activity.getString(R.string.button_continue))
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(activity.getString(R.string.rating_prompt_store_url), store.dataString)
        // In a task of its own, kept off the back stack (the store step's OpenStoreAction).
        assertEquals(STORE_TASK, store.flags and STORE_TASK)
        val user = services.sharedPreferencesRepository.userRepository
        assertTrue(user.hasAppRatingBeenShown)
        assertFalse(user.appRatingHasBeenRequested)
        assertTrue(activity.allFragments().none { it is RatingBarBottomSheetDialogFragment })
    }

    private companion object {
        const val STORE_TASK = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }

    /** Taps the sheet's text [label] through its semantics, as a finger would. */
    private fun DialogFragment.tap(label: String) {
        requireDialog().window!!.decorView.tapText(label)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
