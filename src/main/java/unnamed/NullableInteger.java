/*
 * AutoValue type wrapping a single Integer; AutoValue generates the implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NullableInteger {
    public abstract Integer getValue();
}
