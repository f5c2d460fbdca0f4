package de.quarevio.askcharlie

import android.net.Uri
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BaseC24Fragment
import unnamed.HomeServices
import unnamed.R

// The first start, as ProgramStart makes it but with no cookie consent saved yet: the privacy agreement comes first, the
// portal's consent screen (its link, the cookie consent agreement, is data_privacy_settings_agreement in the app data's
// link table), with the welcome screen as its success link. "Continue" saves the consent and leads on to the welcome screen.
class ConsentTest : ProgramStartTest() {

    @Test
    fun firstStartAsksForTheCookieConsentBeforeTheWelcomeScreen() {
        val activity = ProgramStart.startFromTheLauncher(consentSaved = false)
        val agreement = ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.portal.feature.privacysettingsagreement.PrivacySettingsAgreementFragment")
        assertEquals("/portal/welcome", Uri.parse((agreement as BaseC24Fragment).navigationConfiguration?.successUri).path)
        val continueLabel = activity.getString(R.string.button_continue)
        assertTrue(awaitText(activity, continueLabel).any { it.startsWith("We use cookies.") })
        assertFalse(HomeServices.get().appPreferences.hasSavedConsentTypes)
        activity.window.decorView.tapText(continueLabel)
        ProgramStart.requireScreen(activity, ProgramStart.WELCOME_SCREEN)
        assertTrue(HomeServices.get().appPreferences.hasSavedConsentTypes)
    }
}
