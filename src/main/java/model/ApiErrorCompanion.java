/*
 * Hands out the shared ApiErrorSerializer instance as ApiError's serializer.
 */
package model;

public final class ApiErrorCompanion {

    public kotlinx.serialization.KSerializer serializer() {
        return ApiErrorSerializer.INSTANCE;
    }

}
