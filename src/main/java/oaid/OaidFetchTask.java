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
	public final Object execute(Object[] args) {
		// Index 0 must be a Context, or the cast throws ClassCastException.
		return IdentityLookup.lookup((Context) args[0], this.provider.packageName);
	}
}
