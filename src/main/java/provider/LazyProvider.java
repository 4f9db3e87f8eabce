/*
 * Subclasses compute a result from an argument array; kind is fixed when the object is built.
 */
package provider;

/**
 * A value worked out on demand from its arguments.
 */
public abstract class LazyProvider {
	public final int kind;

	public LazyProvider(int kind) {
		this.kind = kind;
	}

	public abstract Object execute(Object[] args);
}
