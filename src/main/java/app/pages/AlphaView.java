package app.pages;

import java.util.regex.Pattern;

/**
 * One pattern of a token. With lookbehind, group 1 is matched but not taken into the token;
 * route, when set, tokenizes the matched text again.
 */
public final class AlphaView {

    public final Pattern regex;

    public final boolean lookbehind;

    public final String alias;

    public Route route;

    public AlphaView(Pattern regex, boolean lookbehind, String alias, Route route) {
        this.regex = regex;
        this.lookbehind = lookbehind;
        this.alias = alias;
        this.route = route;
    }
}
