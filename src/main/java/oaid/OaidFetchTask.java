package oaid;

import android.content.Context;

import deviceid.ServiceIdProvider;
import identity.IdentityLookup;
import provider.LazyProvider;

public final class OaidFetchTask extends LazyProvider {
	public final ServiceIdProvider provider;

	public OaidFetchTask(ServiceIdProvider provider) {
		super(2);
		this.provider = provider;
	}

	// Looks up the id for the provider's package; the first argument is the Context.
	@Override
	public final Object execute(Object[] objArr) {
		// Index 0 must be a Context, or the cast throws ClassCastException; packageName is cast to
		// String the same way.
		return IdentityLookup.lookup((Context) objArr[0], (String) this.provider.packageName);
	}
}
