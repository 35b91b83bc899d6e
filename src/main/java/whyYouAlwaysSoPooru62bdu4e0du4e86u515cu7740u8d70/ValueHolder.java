/*
 * Mutable box holding one ComponentRegistry reference, null until assigned.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import app.config.ComponentRegistry;

public final class ValueHolder {
    public ComponentRegistry value = null;
}
