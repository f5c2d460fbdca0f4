/*
 * Returns a fixed list of ten BannerLocal entries with German text, as a no-argument Kotlin
 * function. Nothing is read from outside and every value is a literal, so every call gives equal
 * content. Each call still builds new BannerLocal objects and a new list. The fourth arguments of
 * entries one to four begin with "TEST:", as does every non-empty fifth argument. Entry three and
 * entries six to ten repeat one sentence five times, so their fourth arguments are several times
 * longer than the others. listOf keeps the written order, which is the order consumers receive.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The class has no fields and no constructor parameters, so every instance behaves the same. The
 * only way to change the banners is to edit the literals below, because no value comes from a
 * parameter, setting or other object.
 */
public final class ProfileBannerList implements Function0 {
   /**
    * invoke takes no input and returns a Kotlin List typed as Object, so a caller has to cast it
    * before it can read the BannerLocal entries.
    */
   @Override
   public final Object invoke() {
      // Every entry uses the same argument positions. The first argument is always 0 and the
      // eighth is always "mover". The second is "zur Anmeldung" in the first five entries and
      // "Preise hinzufügen" in the last five. The third is the same literal text in all ten, a
      // plain string, so no URI is computed here. The fifth is empty only in the first entry. The
      // sixth is an upper-case key that is different in each of the ten entries. The seventh
      // alternates between "HINT" and "WARNING", starting with "HINT".
      return CollectionsKt.listOf(
         new BannerLocal[]{
            new BannerLocal(
               0,
               "zur Anmeldung",
               "NetworkUtils.profileOverviewUri.toString()",
               "TEST: In 14 Tagen wird Profis f\u00fcr Umzug und Transport kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern",
               "",
               "PROFIS_PRIME",
               "HINT",
               "mover"
            ),
            new BannerLocal(
               0,
               "zur Anmeldung",
               "NetworkUtils.profileOverviewUri.toString()",
               "TEST: In 7 Tagen wird Profis f\u00fcr Umzug und Transport kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern",
               "TEST: Fehlende Preise",
               "DOCUMENT",
               "WARNING",
               "mover"
            ),
            new BannerLocal(
               0,
               "zur Anmeldung",
               "NetworkUtils.profileOverviewUri.toString()",
               "TEST: SEHR LANGER TEXT Mittwoch wird Profis f\u00fcr Umzug und Transport kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern Mittwoch wird Profis f\u00fcr Umzug und Transport kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern Mittwoch wird Profis f\u00fcr Umzug und Transport kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern Mittwoch wird Profis f\u00fcr Umzug und Transport kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern Mittwoch wird Profis f\u00fcr Umzug und Transport kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern",
               "TEST: Fehlende Preise",
               "FAQ",
               "HINT",
               "mover"
            ),
            new BannerLocal(
               0,
               "zur Anmeldung",
               "NetworkUtils.profileOverviewUri.toString()",
               "TEST: Profis f\u00fcr Umzug und Transport ist jetzt kostenpflichtig \u2013 jetzt anmelden, weiterhin Anfragen erhalten und 100 \u20ac Startguthaben sichern",
               "TEST: Fehlende Preise",
               "LAMP",
               "WARNING",
               "mover"
            ),
            new BannerLocal(
               0,
               "zur Anmeldung",
               "NetworkUtils.profileOverviewUri.toString()",
               "Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen",
               "TEST: Ihr Qualit\u00e4tsfaktor",
               "PAYMENT",
               "HINT",
               "mover"
            ),
            new BannerLocal(
               0,
               "Preise hinzuf\u00fcgen",
               "NetworkUtils.profileOverviewUri.toString()",
               "Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen",
               "TEST: Fehlende Preise",
               "PICTURE",
               "WARNING",
               "mover"
            ),
            new BannerLocal(
               0,
               "Preise hinzuf\u00fcgen",
               "NetworkUtils.profileOverviewUri.toString()",
               "Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen",
               "TEST: Fehlende Preise",
               "BARCHART",
               "HINT",
               "mover"
            ),
            new BannerLocal(
               0,
               "Preise hinzuf\u00fcgen",
               "NetworkUtils.profileOverviewUri.toString()",
               "Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen",
               "TEST: Fehlende Preise",
               "STAR",
               "WARNING",
               "mover"
            ),
            new BannerLocal(
               0,
               "Preise hinzuf\u00fcgen",
               "NetworkUtils.profileOverviewUri.toString()",
               "Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen",
               "TEST: Fehlende Preise",
               "VIDEO",
               "HINT",
               "mover"
            ),
            new BannerLocal(
               0,
               "Preise hinzuf\u00fcgen",
               "NetworkUtils.profileOverviewUri.toString()",
               "Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen Jetzt Qualit\u00e4tsfaktor verbessern und Chance auf mehr Anfragen nutzen",
               "TEST: Fehlende Preise",
               "WARNING_TRIANGLE",
               "WARNING",
               "mover"
            )
         }
      );
   }
}
