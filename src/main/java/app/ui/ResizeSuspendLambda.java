package app.ui;

import D.E_2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.layout.Remeasurement;

import q.S_2;
import kotlin.Unit;

public final class ResizeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState owner;
    public final int width;
    public final int height;

    public ResizeSuspendLambda(UiState owner, int width, int height, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        S_2 scope = (S_2) scopeArg;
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
        UiState owner = this.owner;
        E_2 position = owner.position;
        // Width and height are compared with the stored values so the tracker is only notified
        // when the size actually changes.
        boolean unchanged = ((MutableIntState) position.b).getIntValue() == this.width && ((MutableIntState) position.c).getIntValue() == this.height;
        if (!unchanged) {
            owner.tracker.c();
        }
        // The new size is stored even when unchanged, and position.d is cleared afterwards, on
        // every call.
        position.i(this.width, this.height);
        position.d = null;
        Remeasurement layoutNode = owner.layoutNode;
        // The layout node may not be attached yet; remeasure is requested only when one exists.
        if (layoutNode != null) {
            layoutNode.forceRemeasure();
        }
        return Unit.INSTANCE;
    }
}
