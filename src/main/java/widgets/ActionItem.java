/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package widgets;

public interface ActionItem {
}
