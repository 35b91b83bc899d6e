/*
 * Shares one Alias built from three nulls, plus an assignable static alias.
 */
package app.config;

import alias.Alias;

public abstract class AliasHolder {
    public static final Alias INSTANCE = new Alias(null, null, null);
    public static Alias alias;
}
