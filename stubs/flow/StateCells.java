package flow;

import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in: adapter for kotlinx.coroutines.flow.StateFlowKt under a renamed name (stateOf = MutableStateFlow); hands on to the real class. */
public final class StateCells {
    public static <T> StateCell<T> stateOf(T value) {
        return new StateCell<>(StateFlowKt.MutableStateFlow(value));
    }
}
