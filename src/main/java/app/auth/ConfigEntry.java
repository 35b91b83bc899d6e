/*
 * Holds an immutable pair of an enabled flag and a label, copied from an EntryBuilder at
 * construction, with equality and hashing over those two fields; DEFAULT is one shared instance
 * built once when the class loads.
 */
package app.auth;

import java.util.Arrays;

import app.api.ApiConfig;

import app.util.ChatSession;

import app.builder.EntryBuilder;

public final class ConfigEntry  implements ApiConfig {
    public static final ConfigEntry DEFAULT;
    public final boolean enabled;
    public final String label;

    static {
        DEFAULT = new ConfigEntry(new EntryBuilder(16, 0));
    }

    /**
     * Reads both values from the builder once, so later reassignment of the builder's fields does
     * not reach this entry.
     */
    public ConfigEntry(final EntryBuilder entryBuilder) {
        this.enabled = (boolean) entryBuilder.enabled;
        this.label = (String) entryBuilder.label;
    }


    @Override
    public final boolean equals(final Object other) {
        if (other == (Object)this) {
            return true;
        }

        if (other instanceof ConfigEntry) {
            ConfigEntry config = (ConfigEntry)other;
            return ChatSession.equal(null, null) &&
                    this.enabled == config.enabled &&
                    ChatSession.equal(this.label, config.label);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {null, enabled, label});
    }

}
