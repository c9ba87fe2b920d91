package f;

/**
 * Stand-in: androidx.activity.result.ActivityResultLauncher (.aar only) under its renamed name;
 * {@code M} = launch(input).
 */
public abstract class g_2 {
    public abstract void M(Object input);
}
