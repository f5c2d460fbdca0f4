/*
 * Builds a fixed list of ten test banner entries each time it is invoked. Every entry gets 0 as
 * its first argument, "mover" as its last, and a fresh string of PortalUris.buildProfilesUri() as
 * its third. The entries differ in button text, body text, fifth argument and the two uppercase
 * keys.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PromoItemsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // First entry: the only one with an empty fifth argument, paired with the HINT key.
        final BannerLocal bannerLocal = new BannerLocal(0, "zur Anmeldung", PortalUris.buildProfilesUri().toString(), "TEST: In 14 Tagen wird Profis für Umzug und Transport kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern", "", "PROFIS_PRIME", "HINT", "mover");
        // Second entry keeps the first button text but switches to the WARNING key. Its fifth
        // argument recurs in every later entry except the fifth.
        final BannerLocal bannerLocal2 = new BannerLocal(0, "zur Anmeldung", PortalUris.buildProfilesUri().toString(), "TEST: In 7 Tagen wird Profis für Umzug und Transport kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern", "TEST: Fehlende Preise", "DOCUMENT", "WARNING", "mover");
        // Third entry repeats one sentence five times, which gives a very long body text.
        final BannerLocal bannerLocal3 = new BannerLocal(0, "zur Anmeldung", PortalUris.buildProfilesUri().toString(), "TEST: SEHR LANGER TEXT Mittwoch wird Profis für Umzug und Transport kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern Mittwoch wird Profis für Umzug und Transport kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern Mittwoch wird Profis für Umzug und Transport kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern Mittwoch wird Profis für Umzug und Transport kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern Mittwoch wird Profis für Umzug und Transport kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern", "TEST: Fehlende Preise", "FAQ", "HINT", "mover");
        // Fourth entry pairs a short body text with the WARNING key.
        final BannerLocal bannerLocal4 = new BannerLocal(0, "zur Anmeldung", PortalUris.buildProfilesUri().toString(), "TEST: Profis für Umzug und Transport ist jetzt kostenpflichtig – jetzt anmelden, weiterhin Anfragen erhalten und 100 € Startguthaben sichern", "TEST: Fehlende Preise", "LAMP", "WARNING", "mover");
        // Fifth entry is the last to use the first button text, and the remaining five use a
        // second one.
        final BannerLocal bannerLocal5 = new BannerLocal(0, "zur Anmeldung", PortalUris.buildProfilesUri().toString(), "Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen", "TEST: Ihr Qualitätsfaktor", "PAYMENT", "HINT", "mover");
        // Entries six to ten share one body text, a sentence repeated five times. They differ only
        // in the sixth argument and in the WARNING and HINT keys, which alternate.
        final BannerLocal bannerLocal6 = new BannerLocal(0, "Preise hinzufügen", PortalUris.buildProfilesUri().toString(), "Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen", "TEST: Fehlende Preise", "PICTURE", "WARNING", "mover");
        final BannerLocal bannerLocal7 = new BannerLocal(0, "Preise hinzufügen", PortalUris.buildProfilesUri().toString(), "Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen", "TEST: Fehlende Preise", "BARCHART", "HINT", "mover");
        final BannerLocal bannerLocal8 = new BannerLocal(0, "Preise hinzufügen", PortalUris.buildProfilesUri().toString(), "Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen", "TEST: Fehlende Preise", "STAR", "WARNING", "mover");
        final BannerLocal bannerLocal9 = new BannerLocal(0, "Preise hinzufügen", PortalUris.buildProfilesUri().toString(), "Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen", "TEST: Fehlende Preise", "VIDEO", "HINT", "mover");
        // listOf keeps declaration order, so the list runs from the first entry to the tenth,
        // which is built inline.
        return CollectionsKt.listOf(bannerLocal, bannerLocal2, bannerLocal3, bannerLocal4, bannerLocal5, bannerLocal6, bannerLocal7, bannerLocal8, bannerLocal9, new BannerLocal(0, "Preise hinzufügen", PortalUris.buildProfilesUri().toString(), "Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualitätsfaktor verbessern und Chance auf mehr Anfragen nutzen", "TEST: Fehlende Preise", "WARNING_TRIANGLE", "WARNING", "mover"));
    }
}
