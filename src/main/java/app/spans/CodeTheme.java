/*
 * Colours for syntax-highlighted code: the constructor fills a ColorMap with token names and
 * opaque ARGB colours (alpha byte ff) and hands it to SyntaxTheme. Related tokens share one
 * colour, such as comment, prolog and doctype, or boolean, number, constant and symbol.
 */
package app.spans;

import theme.SyntaxTheme;

/**
 * Colours for highlighted code in messages.
 */
public final class CodeTheme extends SyntaxTheme {

    public CodeTheme() {
        // Each put returns the same map, so the chain builds one map; a name given twice would
        // keep only its last colour.
        super(new ColorMap()
                .put("comment", 0xff8a8f98)
                .put("prolog", 0xff8a8f98)
                .put("doctype", 0xff8a8f98)
                .put("punctuation", 0xff7a8088)
                .put("property", 0xff9c27b0)
                .put("tag", 0xffd32f2f)
                .put("boolean", 0xff7b1fa2)
                .put("number", 0xff7b1fa2)
                .put("constant", 0xff7b1fa2)
                .put("symbol", 0xff7b1fa2)
                .put("selector", 0xff388e3c)
                .put("attr-name", 0xff388e3c)
                .put("string", 0xff2e7d32)
                .put("char", 0xff2e7d32)
                .put("builtin", 0xff00838f)
                .put("operator", 0xff6d4c41)
                .put("keyword", 0xff1565c0)
                .put("annotation", 0xff9e6a03)
                .put("directive", 0xff9e6a03)
                .put("function", 0xffc2185b)
                .put("class-name", 0xffef6c00)
                .put("regex", 0xffe65100)
                .put("important", 0xffe65100));
    }
}
