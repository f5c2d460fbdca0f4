/*
 * Supplies a Dagger DispatchingAndroidInjector over Object from a single resolve method.
 */
package unnamed;

public interface ResultSource {

    dagger.android.DispatchingAndroidInjector<Object> resolve();
}
