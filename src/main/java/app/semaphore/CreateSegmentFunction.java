/*
 * Function object that builds the next SemaphoreSegment from an id and its predecessor, with
 * metadata naming it as a two-argument createSegment reference on SemaphoreConfig.
 */
package app.semaphore;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends V5.i implements p_2
{
	public static final CreateSegmentFunction INSTANCE=new CreateSegmentFunction(2,SemaphoreConfig.class,"createSegment","createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",1);

	@Override
	public final Object b(Object id,Object prev)
	{
		long value = ((Number)id).longValue();
		SemaphoreSegment previous = (SemaphoreSegment)prev;
		int spinCycles = SemaphoreConfig.MAX_SPIN_CYCLES;
		// New segments start with a pointer count of zero.
		return new SemaphoreSegment(value,previous,0);
	}

	public CreateSegmentFunction(int arity,Class owner,String name,String signature,int flags)
	{
		super(arity,owner,name,signature,flags);
	}
}
