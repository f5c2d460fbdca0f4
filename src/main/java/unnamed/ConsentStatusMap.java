/*
 * Keeps one ConsentState per ConsentSettings.Purpose and renders them as a compact string: a
 * leading 1 followed by one code per purpose, in the order Purpose.values() returns them.
 */
package unnamed;

import java.util.EnumMap;

public final class ConsentStatusMap {
    public final EnumMap<ConsentSettings.Purpose, ConsentState> values = new EnumMap<>(ConsentSettings.Purpose.class);

    public ConsentStatusMap() {
    }

    /**
     * putAll copies the entries, so later changes to the passed map do not reach this one.
     */
    public ConsentStatusMap(EnumMap<ConsentSettings.Purpose, ConsentState> enumMap) {
        this.values.putAll(enumMap);
    }

    // Maps a numeric source code to the state it stands for; unknown codes become UNSET.
    public final void setFromSourceCode(ConsentSettings.Purpose purpose, int sourceCode) {
        ConsentState consentState;
        // Codes -20 and 0 both map to API; any code not listed, positive or negative, stores UNSET
        // rather than failing.
        switch (sourceCode) {
            case -30:
                consentState = ConsentState.TCF;
                break;
            case -20:
            case 0:
                consentState = ConsentState.API;
                break;
            case -10:
                consentState = ConsentState.MANIFEST;
                break;
            case 30:
                consentState = ConsentState.INITIALIZATION;
                break;
            default:
                consentState = ConsentState.UNSET;
                break;
        }
        this.values.put(purpose, consentState);
    }

    public final void setConsent(ConsentSettings.Purpose purpose, ConsentState consentState) {
        this.values.put(purpose, consentState);
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("1");
        for (ConsentSettings.Purpose purpose : ConsentSettings.Purpose.values()) {
            ConsentState consentState = this.values.get(purpose);
            // A purpose never set counts as UNSET, so every purpose contributes a code and the
            // output never skips one.
            if (consentState == null) {
                consentState = ConsentState.UNSET;
            }
            stringBuilder.append(consentState.code);
        }
        return stringBuilder.toString();
    }
}
