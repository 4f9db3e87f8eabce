/*
 * A result with a fixed code and an id that is filled in later and stays null until set.
 */
package identity;

/**
 * An id read from a device id service.
 */
public class IdResult {
	public final int code;
	public String id;

	public IdResult(int code) {
		this.code = code;
	}
}
