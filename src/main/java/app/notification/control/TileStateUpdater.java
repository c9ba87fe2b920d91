package app.notification.control;

import chat.seal.android.notification.OnlineTileService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import coroutine.SuspendBlock;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Shows the online state on the tile: runs tileUpdate() (TileListeningTask.kt).
public final class TileStateUpdater extends SuspendBlock implements Function2 {
    public int label;
    public final OnlineTileService this$0;

    public TileStateUpdater(OnlineTileService onlineTileService, Continuation completion) {
        super(2, completion);
        this.this$0 = onlineTileService;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new TileStateUpdater(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TileStateUpdater) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = TileListeningTaskKt.tileUpdate(this.this$0, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
