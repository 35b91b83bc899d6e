/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.anim;

public interface EmptyMarker
{
}
