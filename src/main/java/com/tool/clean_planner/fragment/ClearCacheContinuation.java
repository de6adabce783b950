/*
 * Refreshes a PhotoListFragment's list as a coroutine lambda: invoke builds a copy on the given
 * continuation and runs its body, which calls updateAdapterList once and returns without
 * suspending.
 */
package com.tool.clean_planner.fragment;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;





/**
 * Coroutine body that refreshes the fragment's list. create builds a fresh instance for each call, and
 * invoke runs it at once with unit.
 */
public final class ClearCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PhotoListFragment fragment;

	public ClearCacheContinuation(PhotoListFragment photoListFragment, Continuation continuation) {
		// The 2 is the lambda's arity, matching the scope and continuation arguments of Function2.
		super(2, continuation);
		this.fragment = photoListFragment;
	}

	@Override // Function2
	public final Object invoke(Object scope, Object continuation) {
		ClearCacheContinuation coroutine = (ClearCacheContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		// The scope argument is ignored; only the fragment carries over to the new instance.
		return new ClearCacheContinuation(this.fragment, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resume value carries a failure, so a failed resume never refreshes the
		// list.
		ResultKt.throwOnFailure(result);
		int position = PhotoListFragment.DEFAULT_POSITION;
		this.fragment.updateAdapterList();
		return Unit.INSTANCE;
	}
}
