/*
 * Empty abstract base type that ActionTask requires its write source to be.
 */
package app.sample;

public abstract class OverlayHolder {}
