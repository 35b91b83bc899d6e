/*
 * Maps a language name or file extension to a Route of tokens, each token an ordered list of
 * compiled patterns. clike, json and python are built from scratch. c, cpp, java, kotlin and
 * javascript start from a grammar looked up in the tokenizer by name, so that grammar ("clike", or
 * "c" for cpp) must already be there. Every call compiles its patterns anew.
 */
package app.pages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.syntax.Flavor;
import tokenizer.Tokenizer;

/**
 * Builds the grammar of a language by name; derived languages start from the grammar they extend.
 */
public final class MmAdapter {

    /**
     * The switch matches names exactly and case-sensitively. An unknown name returns null, and a
     * null name throws NullPointerException from the string switch.
     */
    public Route grammar(Tokenizer tokenizer, String name) {
        switch (name) {
            case "clike":
                return clike();
            case "c":
            case "h":
                return c(tokenizer);
            case "cpp":
            case "c++":
            case "hpp":
                // cpp is built on what the tokenizer holds under "c", with its own keyword list
                // and boolean token.
                return tokenizer.find("c").withPages("cpp",
                        token("keyword", p("\\b(?:alignas|alignof|auto|bool|break|case|catch|char|class|const|constexpr|continue|default|delete|do|double|else|enum|explicit|extern|float|for|friend|goto|if|inline|int|long|mutable|namespace|new|noexcept|nullptr|operator|private|protected|public|register|return|short|signed|sizeof|static|struct|switch|template|this|throw|try|typedef|typename|union|unsigned|using|virtual|void|volatile|while)\\b")),
                        token("boolean", p("\\b(?:true|false)\\b")));
            case "java":
                return java(tokenizer);
            case "kotlin":
            case "kt":
            case "kts":
                return kotlin(tokenizer);
            case "javascript":
            case "js":
            case "typescript":
            case "ts":
                return javascript(tokenizer);
            case "json":
                return json();
            case "python":
            case "py":
                return python();
            default:
                return null;
        }
    }

    /**
     * Plain pattern: no flags, no group-1 prefix, no alias, no nested route.
     */
    static AlphaView p(String regex) {
        return new AlphaView(Pattern.compile(regex), false, null, null);
    }

    /**
     * Used wherever a pattern needs regex flags, a group-1 prefix, an alias or a nested route.
     */
    static AlphaView p(String regex, int flags, boolean lookbehind, String alias, Route inside) {
        return new AlphaView(Pattern.compile(regex, flags), lookbehind, alias, inside);
    }

    static Page token(String name, AlphaView... patterns) {
        // Arrays.asList is fixed-size, so the copy gives a resizable list of patterns.
        return new Page(name, new ArrayList<>(Arrays.asList(patterns)));
    }

    static Route route(String name, Page... pages) {
        return new Route(name, new ArrayList<>(Arrays.asList(pages)));
    }

    private static Route clike() {
        return route("clike",
                token("comment",
                        p("(^|[^\\\\])/\\*[\\s\\S]*?(?:\\*/|$)", 0, true, null, null),
                        p("(^|[^\\\\:])//.*", 0, true, null, null)),
                token("string", p("([\"'])(?:\\\\(?:\\r\\n|[\\s\\S])|(?!\\1)[^\\\\\\r\\n])*\\1")),
                token("class-name", p("((?:\\b(?:class|interface|extends|implements|instanceof|new)\\s+)|(?:catch\\s+\\())[\\w.\\\\]+", 0, true, null,
                        route("class-name", token("punctuation", p("[.\\\\]"))))),
                token("keyword", p("\\b(?:if|else|while|do|for|return|in|instanceof|function|new|try|throw|catch|finally|null|break|continue)\\b")),
                token("boolean", p("\\b(?:true|false)\\b")),
                token("function", p("\\w+(?=\\()")),
                token("number", p("\\b0x[\\da-f]+\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:e[+-]?\\d+)?", Pattern.CASE_INSENSITIVE, false, null, null)),
                token("operator", p("--?|\\+\\+?|!=?=?|<=?|>=?|==?=?|&&?|\\|\\|?|\\?|\\*|/|~|\\^|%")),
                token("punctuation", p("[{}\\[\\];(),.:]")));
    }

    private static Route c(Tokenizer tokenizer) {
        // C numbers accept suffixes through [ful]* with case-insensitive matching, so 10UL and
        // 1.5f match whole. In the operator pattern, >>= and <<= are tried before the
        // single-character forms, and ([-+&|:])\1 takes doubled ++, --, &&, || and ::.
        Route c = tokenizer.find("clike").filterPages("c", new Flavor(21),
                token("keyword", p("\\b(?:_Alignas|_Alignof|_Atomic|_Bool|_Complex|_Generic|_Imaginary|_Noreturn|_Static_assert|_Thread_local|asm|typeof|inline|auto|break|case|char|const|continue|default|do|double|else|enum|extern|float|for|goto|if|int|long|register|return|short|signed|sizeof|static|struct|switch|typedef|union|unsigned|void|volatile|while)\\b")),
                token("operator", p(">>=?|<<=?|->|([-+&|:])\\1|[?:~]|[-+*/%&|^!=<>]=?")),
                token("number", p("(?:\\b0x[\\da-f]+|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:e[+-]?\\d+)?)[ful]*", Pattern.CASE_INSENSITIVE, false, null, null)));
        c.addPages("string", token("directive", p("(^\\s*)#\\s*[a-z]+(?:[^\\r\\n\\\\/]|/(?!\\*)|\\\\(?:\\r\\n|[\\s\\S]))*", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE, true, null, null)));
        return c;
    }

    private static Route java(Tokenizer tokenizer) {
        // Java numbers add binary such as 0b1010, hex with a p exponent such as 0x1.8p3, and a d
        // or f suffix. The operator pattern skips an operator right after a dot through its
        // group-1 prefix, so its doubled-character part must refer to \2.
        Route java = tokenizer.find("clike").withPages("java",
                token("keyword", p("\\b(?:abstract|assert|boolean|break|byte|case|catch|char|class|const|continue|default|do|double|else|enum|exports|extends|final|finally|float|for|goto|if|implements|import|instanceof|int|interface|long|module|native|new|null|open|package|private|protected|public|record|requires|return|short|static|strictfp|super|switch|synchronized|this|throw|throws|transient|try|var|void|volatile|while|yield)\\b")),
                token("number", p("\\b0b[01]+\\b|\\b0x[\\da-f]*\\.?[\\da-fp-]+\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:e[+-]?\\d+)?[df]?", Pattern.CASE_INSENSITIVE, false, null, null)),
                token("operator", p("(^|[^.])(?:<<=?|>>>?=?|->|([-+&|])\\2|[?:~]|[-+*/%&|^!=<>]=?)", Pattern.MULTILINE, true, null, null)));
        // An annotation such as @Override matches unless a dot precedes the @. The preceding
        // character is group 1 and stays out of the token.
        java.addPages("function", token("annotation", p("(^|[^.])@\\w+", 0, true, "punctuation", null)));
        return java;
    }

    private static Route kotlin(Tokenizer tokenizer) {
        // Kotlin keywords use a group-1 prefix that is not a dot, so get in list.get is not taken
        // as a keyword. function allows space before the parenthesis. number lists both letter
        // cases itself and accepts underscores, as in 1_000_000, 0xFF_FF and 0b1010_1010, plus an
        // f, F or L suffix. operator also takes the word operators such as shl and xor.
        Route kotlin = tokenizer.find("clike").withPages("kotlin",
                token("keyword", p("(^|[^.])\\b(?:abstract|actual|annotation|as|break|by|catch|class|companion|const|constructor|continue|crossinline|data|do|dynamic|else|enum|expect|external|final|finally|for|fun|get|if|import|in|infix|init|inline|inner|interface|internal|is|lateinit|noinline|null|object|open|operator|out|override|package|private|protected|public|reified|return|sealed|set|super|suspend|tailrec|this|throw|to|try|typealias|val|var|vararg|when|where|while)\\b", 0, true, null, null)),
                token("function", p("\\w+(?=\\s*\\()")),
                token("number", p("\\b(?:0[xX][\\da-fA-F]+(?:_[\\da-fA-F]+)*|0[bB][01]+(?:_[01]+)*|\\d+(?:_\\d+)*(?:\\.\\d+(?:_\\d+)*)?(?:[eE][+-]?\\d+(?:_\\d+)*)?[fFL]?)\\b")),
                token("operator", p("\\+[+=]?|-[-=>]?|==?=?|!(?:!|==?)?|[/*%<>]=?|[?:]:?|\\.\\.|&&|\\|\\||\\b(?:and|inv|or|shl|shr|ushr|xor)\\b")));
        // \B before @ means the @ must not follow a word character. An optional use-site target
        // such as get: may come before a capitalized name or a bracketed list, as in @get:JvmName.
        kotlin.addPages("function", token("annotation", p("\\B@(?:\\w+:)?(?:[A-Z]\\w*|\\[[^\\]]+\\])", 0, false, "builtin", null)));
        return kotlin;
    }

    private static Route javascript(Tokenizer tokenizer) {
        // JavaScript numbers add octal such as 0o17, and NaN and Infinity. function names may
        // start with _, $ or characters from \xA0 up, so non-ASCII names followed by ( match.
        // operator covers **, >>>= and the ... spread.
        Route js = tokenizer.find("clike").withPages("javascript",
                token("keyword", p("\\b(?:as|async|await|break|case|catch|class|const|continue|debugger|default|delete|do|else|enum|export|extends|finally|for|from|function|get|if|implements|import|in|instanceof|interface|let|new|null|of|package|private|protected|public|return|set|static|super|switch|this|throw|try|typeof|undefined|var|void|while|with|yield)\\b")),
                token("number", p("\\b(?:0[xX][\\dA-Fa-f]+|0[bB][01]+|0[oO][0-7]+|NaN|Infinity)\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:[Ee][+-]?\\d+)?")),
                token("function", p("[_$a-zA-Z\\xA0-\\uFFFF][$\\w\\xA0-\\uFFFF]*(?=\\s*\\()")),
                token("operator", p("-[-=]?|\\+[+=]?|!=?=?|<<?=?|>>?>?=?|=(?:==?|>)?|&[&=]?|\\|[|=]?|\\*\\*?=?|/=?|~|\\^=?|%=?|\\?|\\.{3}")));
        // A template string runs from backquote to backquote across lines. A backslash escapes any
        // character, an escaped backquote included.
        js.addPages("string", token("template-string", p("`(?:\\\\[\\s\\S]|[^\\\\`])*`", 0, false, "string", null)));
        return js;
    }

    private static Route json() {
        // property and string split the same quoted text by lookahead. In {"a": "b"}, "a" is a
        // property because a colon follows, and "b" is a string. boolean and null are
        // case-insensitive, so TRUE and Null match too.
        return route("json",
                token("property", p("\"(?:\\\\.|[^\\\\\"\\r\\n])*\"(?=\\s*:)", Pattern.CASE_INSENSITIVE, false, null, null)),
                token("string", p("\"(?:\\\\.|[^\\\\\"\\r\\n])*\"(?!\\s*:)")),
                token("number", p("\\b0x[\\dA-Fa-f]+\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:[Ee][+-]?\\d+)?")),
                token("punctuation", p("[{}\\[\\],]")),
                token("operator", p(":")),
                token("boolean", p("\\b(?:true|false)\\b", Pattern.CASE_INSENSITIVE, false, null, null)),
                token("null", p("\\bnull\\b", Pattern.CASE_INSENSITIVE, false, "keyword", null)));
    }

    private static Route python() {
        // A comment starts at # unless a backslash precedes it. Triple-quoted strings come before
        // the plain string token and end on the same triple quote through \1. function takes the
        // name after def at a line start or after whitespace, with def kept out as group 1. number
        // accepts 0b and 0o prefixes, hex, exponents and a j suffix, so 3j and 1e5 both match.
        return route("python",
                token("comment", p("(^|[^\\\\])#.*", 0, true, null, null)),
                token("triple-quoted-string", p("(\"\"\"|''')[\\s\\S]+?\\1", 0, false, "string", null)),
                token("string", p("([\"'])(?:\\\\(?:\\r\\n|[\\s\\S])|(?!\\1)[^\\\\\\r\\n])*\\1")),
                token("function", p("((?:^|\\s)def[ \\t]+)[a-zA-Z_]\\w*(?=\\s*\\()", Pattern.MULTILINE, true, null, null)),
                token("class-name", p("(\\bclass\\s+)\\w+", Pattern.CASE_INSENSITIVE, true, null, null)),
                token("keyword", p("\\b(?:and|as|assert|async|await|break|class|continue|def|del|elif|else|except|exec|finally|for|from|global|if|import|in|is|lambda|nonlocal|not|or|pass|print|raise|return|try|while|with|yield)\\b")),
                token("builtin", p("\\b(?:__import__|abs|all|any|bin|bool|bytearray|bytes|callable|chr|classmethod|dict|dir|divmod|enumerate|eval|filter|float|format|frozenset|getattr|globals|hasattr|hash|hex|id|input|int|isinstance|issubclass|iter|len|list|locals|map|max|min|next|object|oct|open|ord|pow|property|range|repr|reversed|round|set|setattr|slice|sorted|staticmethod|str|sum|super|tuple|type|vars|zip)\\b")),
                token("boolean", p("\\b(?:True|False|None)\\b")),
                token("number", p("(?:\\b(?=\\d)|\\B(?=\\.))(?:0[bo])?(?:(?:\\d|0x[\\da-f])[\\da-f]*\\.?\\d*|\\.\\d+)(?:e[+-]?\\d+)?j?\\b", Pattern.CASE_INSENSITIVE, false, null, null)),
                token("operator", p("[-+%=]=?|!=|\\*\\*?=?|//?=?|<[<=>]?|>[=>]?|[&|^~]")),
                token("punctuation", p("[{}\\[\\];(),.:]")));
    }
}
