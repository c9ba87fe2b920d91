package activity;

/**
 * Stand-in: ComponentActivity.ReportFullyDrawnExecutorImpl (.aar only): the runnable that is to
 * run on the next animation frame.
 */
public final class DrawnExecutor {
    public Runnable progressRunnable;
}
