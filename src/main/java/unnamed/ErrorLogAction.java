/*
 * A listener whose invoke only checks that its argument is a non-null Observable.
 */
package unnamed;

public final class ErrorLogAction implements ResultListener3.EventListener {

  @Override
  public final void invoke(Object error) {
    ((Observable) error).getClass();
  }
}
