package unnamed;

public final class TracedSuspendCall implements CZ {
    public final String sectionName;
    public final eZ owner;

    public TracedSuspendCall(String str, eZ owner) {
        this.sectionName = str;
        this.owner = owner;
    }

    @Override
    public final Object a(Fq3 argument) {
        String str = this.sectionName;
        eZ owner = this.owner;
        try {
            // l11.a sits in finally, so it pairs with l11.b even when the call throws.
            l11.b(str);
            return owner.f.a(argument);
        } finally {
            l11.a();
        }
    }
}
