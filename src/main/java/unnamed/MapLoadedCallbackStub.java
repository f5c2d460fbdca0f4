package unnamed;

public final class MapLoadedCallbackStub extends BinderStub {
    public final MapController2.Callback callback;

    public MapLoadedCallbackStub(MapController2.Callback callback) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        this.callback = callback;
    }
}
