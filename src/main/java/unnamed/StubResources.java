/*
 * Its protected constructor passes null to Resources, so only subclasses or this package can
 * create one.
 */
package unnamed;

import android.content.res.Resources;

public class StubResources extends Resources {
    protected StubResources() {
        super(null);
    }
}
