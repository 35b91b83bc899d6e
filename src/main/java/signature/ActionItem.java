/*
 * Empty abstract base type; subclasses inherit no fields or methods.
 */
package signature;

public abstract class ActionItem {
}
