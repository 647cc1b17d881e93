/*
 * Concrete semaphore state that adds nothing to AbstractSemaphoreState's permits and
 * acquiredPermits.
 */
package app.semaphore;

public final class SemaphoreStateImpl extends AbstractSemaphoreState implements SemaphoreState
{
	public SemaphoreStateImpl(int permits,int acquiredPermits)
	{
		super(permits,acquiredPermits);
	}
}
