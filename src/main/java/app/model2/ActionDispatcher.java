/*
 * Immutable wrapper holding a single string, fixed when the object is constructed.
 */
package app.model2;

public final class ActionDispatcher {
	public final String value;
	public ActionDispatcher(String value) {
		this.value = value;
	}
}
