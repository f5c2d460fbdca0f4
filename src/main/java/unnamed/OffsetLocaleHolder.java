/*
 * Computes and caches the device's current UTC offset in minutes and a lowercase language-country
 * tag during initialization. Both getters require the component to be initialized first, because
 * they return whatever onInitialize stored.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OffsetLocaleHolder extends InitializableComponent {
    public String localeTag;
    public long offsetMinutes;

    public OffsetLocaleHolder(ComponentHost host) {
        super(host);
    }

    /**
     * checkInitialized is called before the field is read, so callers cannot get the default 0
     * from an uninitialized holder unnoticed.
     */
    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    @Override
    public final boolean onInitialize() {
        Calendar instance = Calendar.getInstance();
        // zone offset plus daylight saving offset, converted to minutes
        this.offsetMinutes = TimeUnit.MINUTES.convert(instance.get(15) + instance.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Default locale en_US gives "en-us". A locale with no country gives "en-", with a
        // trailing dash.
        this.localeTag = StringUtils.concatenate(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }
}
