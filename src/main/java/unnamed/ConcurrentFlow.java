/*
 * Channel-backed flow that collects its upstream flow with a concurrency limit. collectTo builds a
 * semaphore holding that many permits and a collector that sends into the producer scope, then
 * runs the upstream collection through a ConcurrentCollector. create copies the limit into a new
 * instance with new context, capacity and overflow settings. produceImpl starts a producer
 * coroutine over a fresh channel of the configured capacity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ConcurrentFlow extends ChannelFlowBase {
   public final Flow3 flow;
   public final int concurrency;

   public ConcurrentFlow(int concurrency, int capacity, OverflowMode onBufferOverflow, ContextElementSet context, Flow3 flow) {
      super(context, capacity, onBufferOverflow);
      this.flow = flow;
      this.concurrency = concurrency;
   }

   @Override
   public final String additionalToStringProps() {
      StringBuilder builder = new StringBuilder("concurrency=");
      builder.append(this.concurrency);
      return builder.toString();
   }

   @Override
   public final Object collectTo(kotlinx.coroutines.channels.ProducerScope res, Continuation continuation) {
      int ignored = SemaphoreConfig.defaultValue;
      PermitSemaphore semaphore = new PermitSemaphore(this.concurrency);
      SendingCollector collector = new SendingCollector(res);
      // The job is looked up in the collecting coroutine's own context, so the concurrent
      // collector is tied to that coroutine's job.
      CloseableJob job = (CloseableJob)continuation.getContext().get(AdHelper.TYPE_2);
      // Passes the suspension marker through when collect suspends, and otherwise returns Unit, so
      // the caller either waits or continues at once.
      return this.flow.collect(new ConcurrentCollector(job, semaphore, res, collector, (byte)0), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
   }

   @Override
   public final ChannelFlowBase create(ContextElementSet context, int capacity, OverflowMode onBufferOverflow) {
      Flow3 flow = this.flow;
      int concurrency = this.concurrency;
      return new ConcurrentFlow(concurrency, capacity, onBufferOverflow, context, flow);
   }

   @Override
   public final ReceivingChannel produceImpl(CoroutineScope scope) {
      // Byte 2 selects which body SuspendTask4 runs, and no continuation is bound at this point.
      SuspendTask4 task = new SuspendTask4(this, (Continuation)null, (byte)2);
      int capacity = this.capacity;
      // The channel takes its capacity from this flow, but overflow is fixed to SUSPEND here
      // regardless of the configured onBufferOverflow.
      ChannelHandle channel = AppContextProvider.createChannel(capacity, 4, OverflowMode.SUSPEND);
      ContextElementSet context = AdLayoutHelper.newCoroutineContext(scope, this.context);
      ProducerCoroutine producer = new ProducerCoroutine(context, channel);
      producer.start(CoroutineStartMode.DEFAULT, producer, task);
      return producer;
   }
}
