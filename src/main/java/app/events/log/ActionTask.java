/*
 * Empty marker interface with no methods; any class may implement it.
 */
package app.events.log;

public interface ActionTask 
{
}
