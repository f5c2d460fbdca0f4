/*
 * Holds one fixed set of platform audio attributes: every instance equals every other and all hash
 * alike, and getAttributes builds an AttributesHolder on the first call and returns that cached
 * holder afterwards. The holder fills a builder with content type 0, flags 0 and usage 1, then
 * applies capture and spatialization helpers on API 29 and 32 and up.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {
    public static final AudioAttributesWrapper DEFAULT = new AudioAttributesWrapper(0);
    public AttributesHolder holder;

    static {
        FieldKeys.init(0, 1, 2, 3, 4);
    }

    public static final class AttributesHolder {
        public final AudioAttributes attributes;

        public AttributesHolder(AudioAttributesWrapper audioAttributesWrapper) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            audioAttributesWrapper.getClass();
            AudioAttributes.Builder usage = builder.setContentType(0).setFlags(0).setUsage(1);
            if (ExoUtil.SDK_INT >= 29) {
                AudioAttributesHelper.allowCaptureByAll(usage);
            }
            if (ExoUtil.SDK_INT >= 32) {
                SpatializationHelper.apply(usage);
            }
            this.attributes = usage.build();
        }
    }

    public AudioAttributesWrapper() {
    }

    public AttributesHolder getAttributes() {
        if (this.holder == null) {
            this.holder = new AttributesHolder(this);
        }
        return this.holder;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    public int hashCode() {
        return 486696559;
    }

    public AudioAttributesWrapper(int i) {
    }
}
