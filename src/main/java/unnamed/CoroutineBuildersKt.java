package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {
   @NotNull
   public static final Job launch(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start,
         @NotNull SuspendBlock<? super CoroutineScope, ? super Continuation<? super VoidResult>, ? extends Object> block) {
      return CoroutineBuilders.launch(scope, context, start, block);
   }

   public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendBlock block, int mask, Object marker) {
      return CoroutineBuilders.launch$default(scope, context, start, block, mask, marker);
   }

   @Nullable
   public static final <T> Object withContext(@NotNull CoroutineContext context,
         @NotNull SuspendBlock<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
         @NotNull Continuation<? super T> completion) {
      return CoroutineBuilders.withContext(context, block, completion);
   }
}
