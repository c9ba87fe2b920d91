package model;

public final class ApiErrorCompanion {

    /**
     * Returns the shared singleton serializer.
     */
    public i2.a_2 serializer() {
        return ApiErrorSerializer.INSTANCE;
    }

}
