/*
 * Function value that assigns the passed Density to the MapController's density property.
 */
package unnamed

internal val ValueSetter: Function2<MapController, Density, Unit> =
        { update, it ->
            update.density = it
        }
