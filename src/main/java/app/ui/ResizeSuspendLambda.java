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
    public final int width;
    public final int height;

    public ResizeSuspendLambda(LazyListState owner, int width, int height, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.width = width;
        this.height = height;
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
        int width = this.width;
        int height = this.height;
        return new ResizeSuspendLambda(owner, width, height, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LazyListState owner = this.owner;
        LazyListScrollPosition position = owner.scrollPosition;
        // Width and height are compared with the stored values so the item animator is only reset
        // when the size actually changes.
        boolean unchanged = position.index.getIntValue() == this.width && position.scrollOffset.getIntValue() == this.height;
        if (!unchanged) {
            owner.itemAnimator.reset();
        }
        // The new size is stored even when unchanged, and the last known first item key is cleared afterwards, on
        // every call.
        position.requestPositionAndForgetLastKnownKey(this.width, this.height);
        position.lastKnownFirstItemKey = null;
        Remeasurement layoutNode = owner.remeasurement;
        // The layout node may not be attached yet; remeasure is requested only when one exists.
        if (layoutNode != null) {
            layoutNode.forceRemeasure();
        }
        return Unit.INSTANCE;
    }
}
