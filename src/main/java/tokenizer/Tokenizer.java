package tokenizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import app.pages.AlphaView;
import app.pages.CameraRecorder;
import app.pages.CharsetConfigurer;
import app.pages.EnemyBattle;
import app.pages.MmAdapter;
import app.pages.Page;
import app.pages.Route;

/**
 * Splits code into plain runs and matched groups by a language grammar. Grammars come from the
 * adapter once per language and are kept.
 */
public final class Tokenizer {

    public final MmAdapter adapter;

    private final Map<String, Route> grammars;

    public Tokenizer(int expectedLanguages, MmAdapter adapter) {
        this.adapter = adapter;
        this.grammars = new HashMap<>(expectedLanguages);
    }

    /** The grammar for a language name (case-insensitive), or null when none is known. */
    public Route find(String language) {
        if (language == null) return null;
        String key = language.trim().toLowerCase(Locale.ROOT);
        if (grammars.containsKey(key)) return grammars.get(key);
        Route route = adapter.grammar(this, key);
        grammars.put(key, route);
        return route;
    }

    public static List<CharsetConfigurer> tokenize(String text, Route grammar) {
        List<CharsetConfigurer> list = new ArrayList<>();
        list.add(new EnemyBattle(text));
        match(list, grammar);
        return list;
    }

    // Tokens run in grammar order; each pattern is tried on every run not yet matched, and a
    // match splits its run into before, group and after (the after part is tried next).
    private static void match(List<CharsetConfigurer> list, Route grammar) {
        for (Page token : (List<Page>) grammar.pages) {
            for (AlphaView pattern : (List<AlphaView>) token.items) {
                for (int i = 0; i < list.size(); i++) {
                    CharsetConfigurer node = list.get(i);
                    if (node.pages()) continue;
                    String s = ((EnemyBattle) node).value;
                    Matcher m = pattern.regex.matcher(s);
                    if (!m.find()) continue;
                    int from = m.start(), to = m.end();
                    if (pattern.lookbehind && m.groupCount() >= 1 && m.group(1) != null) {
                        from += m.group(1).length();
                    }
                    if (from >= to) continue;
                    String matched = s.substring(from, to);
                    List<CharsetConfigurer> children;
                    if (pattern.route != null) {
                        children = tokenize(matched, pattern.route);
                    } else {
                        children = new ArrayList<>(1);
                        children.add(new EnemyBattle(matched));
                    }
                    list.remove(i);
                    int at = i;
                    if (from > 0) list.add(at++, new EnemyBattle(s.substring(0, from)));
                    list.add(at, new CameraRecorder(token.name, children, pattern.alias, matched));
                    if (to < s.length()) list.add(at + 1, new EnemyBattle(s.substring(to)));
                    i = at;
                }
            }
        }
    }
}
