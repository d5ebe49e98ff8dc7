package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectAwaitOnCompletion<S, R> extends CompletionHandlerNode<SelectableJob> {
   public final SelectClause<R> selectClause;
   public final Function2<S, Continuation<? super R>, Object> block;

   @Override
   public void onCompletion(@Nullable Throwable throwable) {
      if (this.selectClause.trySelect()) {
         this.job.selectAwaitCompletion(this.selectClause, this.block);
      }

   }

   @Override
   @NotNull
   public String toString() {
      return "SelectAwaitOnCompletion[" + this.selectClause + ']';
   }

   public SelectAwaitOnCompletion(@NotNull SelectableJob job, @NotNull SelectClause<? super R> selectClause,
         @NotNull Function2<? super S, ? super Continuation<? super R>, ? extends Object> block) {
      super(job);
      this.selectClause = (SelectClause<R>) selectClause;
      this.block = (Function2<S, Continuation<? super R>, Object>) (Function2) block;
   }

   @Override
   public Object invoke(Object cause) {
      this.onCompletion((Throwable) cause);
      return Unit.INSTANCE;
   }
}
