package app.net;

public final class ThresholdSelector implements OptionSelector {
    public final int threshold;

    public ThresholdSelector(int value) {
        this.threshold = value;
    }

    @Override
    public final int getThreshold() {
        return this.threshold;
    }

    @Override
    public final Option selectLast(long ageNanos, Option firstOption, Option secondOption, Option lastOption) {
        return lastOption;
    }

    // The threshold is in milliseconds; the age is in nanoseconds.
    @Override
    public final Option selectByTime(long ageNanos, Option firstOption, Option secondOption, Option lastOption) {
        // Widened to long before multiplying so large thresholds don't overflow int. For example,
        // 250 ms becomes 250,000,000 ns.
        long thresholdNanos = (long) this.threshold * 1000000;
        // An age exactly equal to the threshold picks the second option.
        if (ageNanos < thresholdNanos) {
            return firstOption;
        }
        return secondOption;
    }

    @Override
    public final int getDefault() {
        return 0;
    }
}
