/*
 * Task bound to an AL4 host. a() forwards the stored name and callback to the host's controller,
 * and b() gives the callback null instead.
 */
package unnamed;

public final class MaxUserPropertiesTask extends AL4.a {
    public final String name;
    public final eL4 callback;
    public final AL4 host;

    public MaxUserPropertiesTask(AL4 host, String name, eL4 callback) {
        host.super(true);
        this.name = name;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void a() {
        // The controller is read from the host when a() runs, not when the task is built.
        dL4 controller = host.g;
        UI2.i(controller);
        controller.getMaxUserProperties(name, callback);
    }

    @Override
    public final void b() {
        this.callback.l(null);
    }
}
