/*
 * Wraps a g6.h_2 continuation for a waiter on a SemaphoreNode. Four of its six methods pass
 * straight to the continuation; the two resume paths, c and d, also reset the node's field held by
 * SemaphoreNode.nodeUpdater to null.
 */
package app.semaphore;

import H5.x_2;

import app.session.UiUpdateAction;

import kotlin.jvm.functions.Function3;

import g6.q0_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import l6.s_2;

public final class SemaphoreWaiter implements g6.f_2,q0_2
{
	public final g6.h_2 continuation;
	public final SemaphoreNode segment;

	public SemaphoreWaiter(SemaphoreNode segment,g6.h_2 continuation)
	{
		this . segment = segment;
		this . continuation = continuation;
	}

	@Override
	public final void a(s_2 segment,int segmentIndex)
	{
		this . continuation . a(segment,segmentIndex);
	}

	// Clears the owner before resuming the continuation.
	@Override
	public final void c(Object value,q onCancellation)
	{
		kotlin.Unit unit = x_2.a;
		AtomicReferenceFieldUpdater updater = SemaphoreNode.nodeUpdater;
		SemaphoreNode node = this . segment;
		updater.set(node,null);
		// The node and this waiter go into a UiUpdateAction, which D receives wrapped in g6.g_2
		// together with Unit and the continuation's r field.
		UiUpdateAction action = new UiUpdateAction(node,4,this);
		g6.h_2 continuation = this . continuation;
		continuation.D(unit,continuation.r,new g6.g_2(0,action));
	}

	// Clears the owner only when the resume attempt succeeded.
	@Override
	public final F4.d_2 d(Object value,q onCancellation)
	{
		// The value must be Unit; any other type throws ClassCastException before the resume is
		// tried.
		x_2 unit = (x_2)value;
		SemaphoreNode node;
		i6.b_2 handler = new i6.b_2(node = this.segment,1,this);
		F4.d_2 token = this . continuation . d(unit,handler);
		if(token !=null)
		{
			SemaphoreNode.nodeUpdater.set(node,null);
		}

		return token;
	}

	@Override
	public final L5.i j()
	{
		return this . continuation . t;
	}

	@Override
	public final void o(Object value)
	{
		this . continuation . o(value);
	}

	@Override
	public final void q(Object token)
	{
		this . continuation . q(token);
	}
}
