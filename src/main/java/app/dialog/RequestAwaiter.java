/*
 * Sends one TL request through the dispatcher's ConnectionsManager and blocks the calling thread
 * until a latch is released. A ResultHolder is passed, together with the latch, to the delegate
 * given to sendRequest. After the wait, the ValuePair stored in the holder is split and passed to
 * hero, whose result is returned. create copies every captured field into a new instance for a
 * given continuation, and invoke runs that copy's invokeSuspend straight away.
 */
package app.dialog;

import java.util.concurrent.CountDownLatch;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.lt;

import app.game.Character;

import app.config.Logger2;
import app.config.ValueMapper;

import app.checks.Errors;
import app.coroutine.CoroutineBase;
import app.function.Invoker;
import app.ref.ResultHolder;
import org.telegram.tgnet.TLObject;
import app.sampler.Sampler;
import app.state.SuspendState;
import app.values.NoResult;
import app.values.ValuePair;

public final class RequestAwaiter
   extends CoroutineBase
   implements Invoker {
  public final ActionDispatcher dispatcher;

  public RequestAwaiter(ActionDispatcher dispatcher, TLObject companion, int index, CountDownLatch latch, Invoker hero, ResultHolder sidekick, Sampler continuation) {
    super(2, continuation);
    this.dispatcher = dispatcher;
    this.companion = companion;
    this.index = index;
    this.latch = latch;
    this.hero = hero;
    this.sidekick = sidekick;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // A fresh instance is built through create on each call, so each run gets its own
    // continuation. It starts with NoResult.Unit.
    return ((RequestAwaiter)this.create((Character)scope, (Sampler)continuation)).invokeSuspend(NoResult.Unit);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      ValueMapper.map(result);
      ConnectionsManager manager = this.dispatcher.getConnectionsManager();
      ResultHolder holder;
      CountDownLatch awaitLatch;
      // The same holder and latch given to the delegate are read below. holder.result is only read
      // after await returns.
      lt delegate = new lt(holder = this.sidekick, 17, awaitLatch = this.latch);
      manager.sendRequest(this.companion, delegate, this.index);
      Logger2.await("await");
      // This blocks the thread rather than suspending. If the latch never reaches zero, this call
      // never returns.
      awaitLatch.await();
      Object value = holder.result;
      if (value != null) {
         ValuePair pair = (ValuePair) value;
         return this.hero.invoke(pair.first, pair.second);
      } else {
         Errors.logError("result");
         throw null;
      }
   } catch (Throwable thrown){
         // Any Throwable, including a checked InterruptedException from await, is rethrown
         // unchanged instead of being wrapped.
         throw rethrow$(thrown);
   }
  }

   @Override
  public final Sampler create(Object value, Sampler continuation) {
      return new RequestAwaiter(this.dispatcher, this.companion, this.index, this.latch, this.hero, this.sidekick, continuation);
  }

  /**
   * The unchecked cast to T lets a checked Throwable pass without being declared. The
   * RuntimeException return type only lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
  }

    public final TLObject companion;
    public final int index;
    public final CountDownLatch latch;
    public final Invoker hero;
    public final ResultHolder sidekick;
}
