package unnamed;

/** The locale list that LocaleListCompat wraps: the platform's (API 24+) or an array of locales. */
public interface LocaleListInterface {
}
