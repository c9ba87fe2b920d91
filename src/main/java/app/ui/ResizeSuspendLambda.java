package app.ui;

import androidx.compose.foundation.lazy.LazyListScrollPosition;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.layout.Remeasurement;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.Unit;

public final class ResizeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState owner;
    public final int index;
    public final int scrollOffset;

    public ResizeSuspendLambda(LazyListState owner, int index, int scrollOffset, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        ScrollScope scope = (ScrollScope) scopeArg;
        // Builds a fresh instance bound to the completion and runs it right away with a unit
        // result.
        ResizeSuspendLambda lambda = (ResizeSuspendLambda) create(scope, (kotlin.coroutines.Continuation) completionArg);
        kotlin.Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        int index = this.index;
        int scrollOffset = this.scrollOffset;
        return new ResizeSuspendLambda(owner, index, scrollOffset, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LazyListState owner = this.owner;
        LazyListScrollPosition position = owner.scrollPosition;
        // Index and offset are compared with the stored values so the item animator is only reset
        // when the position actually changes.
        boolean unchanged = position.index.getIntValue() == this.index && position.scrollOffset.getIntValue() == this.scrollOffset;
        if (!unchanged) {
            owner.itemAnimator.reset();
        }
        // The new position is stored even when unchanged, and the last known first item key is cleared afterwards, on
        // every call.
        position.requestPositionAndForgetLastKnownKey(this.index, this.scrollOffset);
        position.lastKnownFirstItemKey = null;
        Remeasurement remeasurement = owner.remeasurement;
        // A layout may not have given a remeasurement yet; remeasure is requested only when one exists.
        if (remeasurement != null) {
            remeasurement.forceRemeasure();
        }
        return Unit.INSTANCE;
    }
}
