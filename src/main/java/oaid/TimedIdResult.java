/*
 * An IdResult built with the base argument 0, plus a mutable long timestamp field.
 */
package oaid;

import identity.IdResult;

public final class TimedIdResult extends IdResult {
	public long timestamp;

	public TimedIdResult() {
		super(0);
	}
}
