/*
 * Same behaviour as CreateSegmentFunction: a shared two-argument function object that wraps an id
 * and a previous segment in a new SemaphoreSegment.
 */
package app.semaphore;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunctionAlt extends V5.i implements p_2
{
	public static final CreateSegmentFunctionAlt INSTANCE=new CreateSegmentFunctionAlt(2,SemaphoreConfig.class,"createSegment","createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",1);

	@Override
	public final Object b(Object id,Object prev)
	{
		// The id arrives boxed and is unboxed as a long; a non-Number argument throws
		// ClassCastException.
		long value = ((Number)id).longValue();
		SemaphoreSegment previous = (SemaphoreSegment)prev;
		int spinCycles = SemaphoreConfig.MAX_SPIN_CYCLES;
		return new SemaphoreSegment(value,previous,0);
	}

	public CreateSegmentFunctionAlt(int arity,Class owner,String name,String signature,int flags)
	{
		super(arity,owner,name,signature,flags);
	}
}
