package model;

public final class AutomaticAuthorizationRequestCompanion {
    public final i2.a_2 serializer() {
        // Returns the shared serializer instance.
        return AutomaticAuthorizationRequestSerializer.INSTANCE;
    }
}
