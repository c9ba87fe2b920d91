/*
 * Holds the paused state of a suspended SessionRepository.updateSession call: values kept across
 * suspension, the resume result and a label.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSessionContinuation extends ContinuationImpl {
   public Object spilledObject;
   public String spilledFirst;
   public String spilledSecond;
   public kotlinx.coroutines.sync.Mutex spilledLock;
   public StoredSession spilledSession;
   public long spilledLong;
   public Object result;
   public int label;
   public final SessionRepository this$0;

   public UpdateSessionContinuation(SessionRepository store, ContinuationImpl completion) {
      super(completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label without touching the lower bits, then re-enters updateSession
      // with this object and returns its result.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateSession(null, null, 0L, this);
   }
}
