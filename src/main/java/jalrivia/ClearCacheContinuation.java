package jalrivia;

import dd.v_2;

import ic.x_2;

import oc.g_2;

import uc.p_2;

/**
 * Coroutine body that refreshes the fragment's list. h builds a fresh instance for each call, and
 * g runs it at once with unit.
 */
public final class ClearCacheContinuation extends g_2 implements p_2 {
	public final PhotoListFragment fragment;

	public ClearCacheContinuation(PhotoListFragment photoListFragment, mc.f_2 continuation) {
		super(2, continuation);
		this.fragment = photoListFragment;
	}

	@Override // uc.p_2
	public final Object g(Object scope, Object continuation) {
		ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) h((v_2) scope, (mc.f_2) continuation);
		x_2 unit = x_2.a;
		clearCacheContinuation.j(unit);
		return unit;
	}

	@Override
	public final mc.f_2 h(Object scope, mc.f_2 continuation) {
		return new ClearCacheContinuation(this.fragment, continuation);
	}

	@Override
	public final Object j(Object result) {
		nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
		o5.a_2.h(result);
		int position = PhotoListFragment.DEFAULT_POSITION;
		this.fragment.updateAdapterList();
		return x_2.a;
	}
}
