/*
 * Holds provider data and an integer kind, both set once in the constructor; run() branches on
 * that kind, and kinds other than 0 and 1 take the default branch.
 */
package app.callback;

import app.provider.ErrorInfo;
import app.provider.ProviderData;
import app.result.Callback;

public final class ProviderRunnable implements Runnable {
	/**
	 * May be null, and branch 0 tests for that.
	 */
	public final ProviderData provider;
	/** Selects the branch run() takes. */
	public final int kind;

	public ProviderRunnable(Callback callback, ProviderData providerData, int index) {
		this.kind = index;
		this.provider = providerData;
	}

	@Override
	public void run() {
		switch(kind) {
			case 0: {
				if(this.provider == null) {
					new ErrorInfo(4, "No provider data returned");
				}

				throw null;
			}

			case 1: {
				throw null;
			}

			default: {

				throw null;
			}
		}
	}
}
