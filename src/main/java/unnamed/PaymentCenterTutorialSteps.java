/*
 * Builds the six pages of the payment center tutorial, in display order, each time it is invoked.
 * Each TutorialPaymentPage pairs a value looked up in the home API config labels, under
 * payment_center_tutorial_1 through payment_center_tutorial_6, with a fixed German title, body
 * text and two navigation captions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PaymentCenterTutorialSteps
implements Function0 {
    @Override
    public final Object invoke() {
        // The config is fetched again for every page, so each new list carries the label values
        // present during that call. The captions follow one pattern: the first page has an empty
        // back caption where the others use "zurück", the first five pages advance with "weiter",
        // and the last page ends with "alles klar". The third body text uses \n line breaks to
        // build its list.
        return CollectionsKt.listOf(new TutorialPaymentPage[]{new TutorialPaymentPage(HomeServicesConfigs.getHomeApiConfig().labels.get("payment_center_tutorial_1"), "Neuer Finanzbereich mit vielen Vorteilen", "Wir haben den Finanzbereich f\u00fcr Sie verbessert. Profitieren Sie von schnelleren Auszahlungen und einem besseren \u00dcberblick \u00fcber Ihre Einnahmen durch neue Funktionen wie z. B. Filter/Suche, downloadbare Zahlungs\u00fcbersichten und Nachverfolgung des Zahlungsstatus in Echtzeit.", "", "weiter"), new TutorialPaymentPage(HomeServicesConfigs.getHomeApiConfig().labels.get("payment_center_tutorial_2"), "Verfolgen Sie Ihre Einnahmenentwicklung", "Die wichtigsten Informationen auf einen Blick! Vergleichen Sie Einnahmen aus dem aktuellen Monat und den Vormonaten. \"Mehr anzeigen\" f\u00fchrt Sie zu allen Kundenzahlungen.", "zur\u00fcck", "weiter"), new TutorialPaymentPage(HomeServicesConfigs.getHomeApiConfig().labels.get("payment_center_tutorial_3"), "Ihre Einnahmen direkt im \u00dcberblick", "Sehen Sie nun auf einen Blick, welche Kundenzahlungen ... \n\n... aktuell noch offen sind\n... derzeit vorgemerkt sind (in Pr\u00fcfung)\n... diesen Monat ausgezahlt wurden", "zur\u00fcck", "weiter"), new TutorialPaymentPage(HomeServicesConfigs.getHomeApiConfig().labels.get("payment_center_tutorial_4"), "Zahlungs\u00fcbersichten als PDF, XLSX & CSV", "F\u00fcr eine einfachere Buchhaltung und Planung: Laden Sie monatliche und j\u00e4hrliche \u00dcbersichten \u00fcber Ihre erhaltenen Auszahlungen herunter (PDF, XLSX & CSV). Die Dokumente stehen ab dem ersten Tag des Folgemonats zur Verf\u00fcgung.", "zur\u00fcck", "weiter"), new TutorialPaymentPage(HomeServicesConfigs.getHomeApiConfig().labels.get("payment_center_tutorial_5"), "Zahlungsstatus live nachverfolgbar", "Die Transaktionsdetails beinhalten alle Informationen zu einer Kundenzahlung. Sie k\u00f6nnen neben der Kundennachricht auch den Status einer Zahlung einsehen. So k\u00f6nnen Sie nachvollziehen, wann die Zahlung ausgezahlt wird.", "zur\u00fcck", "weiter"), new TutorialPaymentPage(HomeServicesConfigs.getHomeApiConfig().labels.get("payment_center_tutorial_6"), "Zahlungen einfach durchsuchen und filtern", "Finden Sie schnell die passende Zahlung mit der Such- und Filterfunktion. Suchen Sie nach Name oder Betrag oder filtern Sie nach Datum, Zahlungsstatus oder Dienstleistung.", "zur\u00fcck", "alles klar")});
    }
}
