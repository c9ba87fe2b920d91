/*
 * Runs as a coroutine block tied to an OnlineTileService and a tile state fixed when the block is
 * created. Invoking it makes a fresh copy through create and runs the body straight through:
 * setting the tile label from resources, applying the state and pushing the change, then returning
 * Unit without suspending.
 */
package app.notification.control;

import android.service.quicksettings.Tile;

import chat.seal.android.R;
import chat.seal.android.notification.OnlineTileService;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

// Refreshes the quick settings tile's label and state.
public final class TileUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $customState;
    public final OnlineTileService this$0;

    public TileUpdate(OnlineTileService onlineTileService, int customState, Continuation completion) {
        super(2, completion);
        this.this$0 = onlineTileService;
        this.$customState = customState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TileUpdate(this.this$0, this.$customState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Tile qsTile = this.this$0.getQsTile();
        // The service may have no tile at this moment, in which case nothing is changed.
        if (qsTile != null) {
            qsTile.setLabel(this.this$0.getString(R.string.tile_label));
            qsTile.setState(this.$customState);
            // Pushes the new label and state to the system UI; the setters alone only change this
            // Tile object.
            qsTile.updateTile();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        TileUpdate tileUpdate = (TileUpdate) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        tileUpdate.invokeSuspend(unit);
        return unit;
    }
}
