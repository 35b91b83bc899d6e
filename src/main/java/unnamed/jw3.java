/*
 * Parses a TeX formula once, at construction, into a tree of nodes, then lays it out in two passes
 * over that tree. The parser is a recursive descent that advances the shared cursor pos through
 * source, and inText switches spaces from dropped to kept. measure must run on the root before
 * draw: it fills each node's width, ascent and descent top-down from a given size, and draw reads
 * those numbers, and sizes stored by measure, to place children left to right on a common
 * baseline. The c35 argument supplies the paint state used by both passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A TeX formula parsed into boxes: letters, numbers and symbols, groups, ^ and _ scripts,
 * \frac, \sqrt, \text and the usual Greek letters and operators. style 1 lays it out as a
 * displayed formula (full-size fractions). 你说得对 is the text size in pixels to lay it out at.
 */
public final class jw3 {

    public final String source;
    public final int style;
    public int 你说得对;
    final Node root;
    /**
     * Index of the next unread character of source; every parse method advances it and none moves
     * it back.
     */
    private int pos;
    /**
     * True while parsing the argument of \text or \operatorname, so spaces there become space
     * symbols instead of being dropped.
     */
    private boolean inText;

    /**
     * Maps a command name without its backslash to the text drawn for it; names absent here are
     * drawn as their own letters.
     */
    private static final HashMap<String, String> symbols = new HashMap<>();

    static {
        String[] pairs = {
                "alpha", "α", "beta", "β", "gamma", "γ", "delta", "δ", "epsilon", "ε", "varepsilon", "ε", "zeta", "ζ",
                "eta", "η", "theta", "θ", "iota", "ι", "kappa", "κ", "lambda", "λ", "mu", "μ", "nu", "ν", "xi", "ξ",
                "pi", "π", "rho", "ρ", "sigma", "σ", "tau", "τ", "upsilon", "υ", "phi", "φ", "varphi", "φ", "chi", "χ",
                "psi", "ψ", "omega", "ω", "Gamma", "Γ", "Delta", "Δ", "Theta", "Θ", "Lambda", "Λ", "Xi", "Ξ", "Pi", "Π",
                "Sigma", "Σ", "Phi", "Φ", "Psi", "Ψ", "Omega", "Ω",
                "sum", "∑", "prod", "∏", "int", "∫", "oint", "∮", "infty", "∞", "partial", "∂", "nabla", "∇",
                "pm", "±", "mp", "∓", "times", "×", "cdot", "·", "div", "÷", "leq", "≤", "le", "≤", "geq", "≥", "ge", "≥",
                "neq", "≠", "ne", "≠", "approx", "≈", "equiv", "≡", "sim", "∼", "propto", "∝", "in", "∈", "notin", "∉",
                "subset", "⊂", "subseteq", "⊆", "cup", "∪", "cap", "∩", "forall", "∀", "exists", "∃", "emptyset", "∅",
                "to", "→", "rightarrow", "→", "leftarrow", "←", "Rightarrow", "⇒", "Leftrightarrow", "⇔", "mapsto", "↦",
                "ldots", "…", "cdots", "⋯", "dots", "…", "circ", "∘", "angle", "∠", "perp", "⊥", "land", "∧", "lor", "∨",
                "neg", "¬", "langle", "⟨", "rangle", "⟩", "{", "{", "}", "}", "%", "%", "$", "$", "#", "#", "&", "&",
                "sin", "sin", "cos", "cos", "tan", "tan", "log", "log", "ln", "ln", "exp", "exp", "lim", "lim",
                "max", "max", "min", "min", "det", "det",
        };
        // pairs alternates name and value, so the loop steps by two.
        for (int i = 0; i < pairs.length; i += 2) symbols.put(pairs[i], pairs[i + 1]);
    }

    public jw3(String source, int style) {
        this.source = source;
        this.style = style;
        // The '\0' end character lets the root row run to the end of source.
        this.root = parseRow('\0');
    }

    private Row parseRow(char end) {
        Row row = new Row();
        while (pos < source.length()) {
            char c = source.charAt(pos);
            // The closing character is consumed here, so the caller resumes after it.
            if (c == end) {
                pos++;
                return row;
            }
            Node atom = parseBase();
            // parseBase gave nothing to draw (whitespace, a stray brace, \left.) but has moved
            // pos, so the loop cannot stall.
            if (atom == null) continue;
            // Any number of scripts attach to one atom: x^2_i gives one Scripts node with sup 2
            // and sub i, and a second ^ replaces the earlier superscript.
            while (pos < source.length() && (source.charAt(pos) == '^' || source.charAt(pos) == '_')) {
                boolean sup = source.charAt(pos++) == '^';
                Scripts s = atom instanceof Scripts ? (Scripts) atom : new Scripts(atom);
                Node arg = parseArg();
                if (sup) s.sup = arg; else s.sub = arg;
                atom = s;
            }
            row.items.add(atom);
        }
        return row;
    }

    /**
     * An argument is one base, a single character or a braced group, so \frac12 reads 1 and 2; at
     * the end of source it is an empty row.
     */
    private Node parseArg() {
        while (pos < source.length() && source.charAt(pos) == ' ') pos++;
        Node n = parseBase();
        return n != null ? n : new Row();
    }

    private String readName() {
        int start = pos;
        while (pos < source.length() && Character.isLetter(source.charAt(pos))) pos++;
        // A command made of a non-letter, such as \, or \\, is that one character; at the end of
        // source the name is empty.
        if (pos == start && pos < source.length()) pos++;
        return source.substring(start, pos);
    }

    private Node parseBase() {
        if (pos >= source.length()) return null;
        char c = source.charAt(pos++);
        if (c == '{') return parseRow('}');
        if (c == ' ' && inText) return new Sym(" ", false, false);
        // Whitespace and an unmatched } produce no node; parseRow skips the null.
        if (c == '}' || c == ' ' || c == '\n' || c == '\t') return null;
        if (c != '\\') {
            boolean letter = Character.isLetter(c);
            // Letters are italic; of the other single characters only + - = < > get operator
            // padding.
            return new Sym(String.valueOf(c), letter, !letter && "+-=<>".indexOf(c) >= 0);
        }
        String name = readName();
        switch (name) {
            case "frac":
            case "dfrac":
            case "tfrac":
                return new Frac(parseArg(), parseArg());
            case "sqrt":
                // An optional [index] is skipped up to its ], or to the end of source if it is not
                // closed, and is not drawn.
                if (pos < source.length() && source.charAt(pos) == '[') {
                    int close = source.indexOf(']', pos);
                    pos = close < 0 ? source.length() : close + 1;
                }
                return new Sqrt(parseArg());
            case "text":
            case "mathrm":
            case "operatorname":
            case "mathbf": {
                boolean was = inText;
                // \mathrm and \mathbf only turn off italics; the previous inText is restored
                // afterwards so nested text commands work.
                inText = name.equals("text") || name.equals("operatorname");
                Node arg = parseArg();
                inText = was;
                upright(arg);
                return arg;
            }
            case "left":
            case "right": {
                while (pos < source.length() && source.charAt(pos) == ' ') pos++;
                if (pos >= source.length()) return null;
                char d = source.charAt(pos);
                // \left. or \right. means no delimiter; any other delimiter is parsed as an
                // ordinary symbol, so \left( is just (.
                if (d == '.') {
                    pos++;
                    return null;
                }
                return parseBase();
            }
            case ",":
            case ";":
            case ":":
            case " ":
                return new Space(0.25f);
            case "quad":
                return new Space(1f);
            case "qquad":
                return new Space(2f);
            // readName returns a single backslash for \\, drawn as a 1 em gap.
            case "\\":
                return new Space(1f);
            default:
                String sym = symbols.get(name);
                // An unknown command is drawn as its name, so \foo shows foo upright; a
                // one-character result from the operator list gets padding.
                if (sym == null) sym = name;
                return new Sym(sym, false, sym.length() == 1 && "±∓×·÷≤≥≠≈≡∼∝∈∉⊂⊆∪∩→←⇒⇔↦∘∧∨".contains(sym));
        }
    }

    /**
     * Clears italics on symbols directly in the node or nested in rows; symbols inside scripts,
     * fractions or roots keep theirs.
     */
    private static void upright(Node n) {
        if (n instanceof Sym) {
            ((Sym) n).italic = false;
        } else if (n instanceof Row) {
            for (Node c : ((Row) n).items) upright(c);
        }
    }

    /**
     * w is the advance width, asc and desc the extent above and below the baseline, all set by
     * measure.
     */
    abstract static class Node {
        float w, asc, desc;

        abstract void measure(c35 d, float size);

        abstract void draw(android.graphics.Canvas canvas, c35 d, float x, float baseline);
    }

    static final class Row extends Node {
        final List<Node> items = new ArrayList<>();

        @Override
        void measure(c35 d, float size) {
            w = 0;
            // These starting values give even an empty row the height of text: at size 20, 14
            // above and 4 below.
            asc = size * 0.7f;
            desc = size * 0.2f;
            for (Node n : items) {
                n.measure(d, size);
                w += n.w;
                asc = Math.max(asc, n.asc);
                desc = Math.max(desc, n.desc);
            }
        }

        @Override
        void draw(android.graphics.Canvas canvas, c35 d, float x, float baseline) {
            for (Node n : items) {
                n.draw(canvas, d, x, baseline);
                x += n.w;
            }
        }
    }

    static final class Sym extends Node {
        final String text;
        boolean italic;
        final boolean operator;
        float size;

        Sym(String text, boolean italic, boolean operator) {
            this.text = text;
            this.italic = italic;
            this.operator = operator;
        }

        @Override
        void measure(c35 d, float size) {
            // Kept so draw sets the same paint size that measure used.
            this.size = size;
            d.use(size, italic);
            // Operators get 0.2 em on each side: at size 20 the width is the text plus 8, and draw
            // shifts the text right by 4.
            float pad = operator ? size * 0.2f : 0;
            w = d.paint.measureText(text) + pad * 2;
            // Ink extents are trimmed from the font's ascent and descent so scripts and fraction
            // parts sit closer.
            asc = -d.paint.ascent() * 0.85f;
            desc = d.paint.descent() * 0.7f;
        }

        @Override
        void draw(android.graphics.Canvas canvas, c35 d, float x, float baseline) {
            d.use(size, italic);
            canvas.drawText(text, x + (operator ? size * 0.2f : 0), baseline, d.paint);
        }
    }

    static final class Space extends Node {
        final float em;

        Space(float em) {
            this.em = em;
        }

        @Override
        void measure(c35 d, float size) {
            w = em * size;
            asc = desc = 0;
        }

        @Override
        void draw(android.graphics.Canvas canvas, c35 d, float x, float baseline) {
        }
    }

    static final class Scripts extends Node {
        final Node base;
        Node sup, sub;
        float size;

        Scripts(Node base) {
            this.base = base;
        }

        @Override
        void measure(c35 d, float size) {
            this.size = size;
            base.measure(d, size);
            // Scripts are measured at 0.7 of the size, e.g. 14 for a size-20 base.
            float s = size * 0.7f, sw = 0;
            asc = base.asc;
            desc = base.desc;
            if (sup != null) {
                sup.measure(d, s);
                sw = sup.w;
                // The superscript baseline sits 0.6 of the base ascent above the baseline, and its
                // full height on top of that can raise asc.
                asc = Math.max(asc, base.asc * 0.6f + sup.asc + sup.desc);
            }
            if (sub != null) {
                sub.measure(d, s);
                sw = Math.max(sw, sub.w);
                desc = Math.max(desc, size * 0.25f + sub.desc);
            }
            // Superscript and subscript stack in one column, so only the wider counts, plus a 0.05
            // em gap.
            w = base.w + sw + size * 0.05f;
        }

        @Override
        void draw(android.graphics.Canvas canvas, c35 d, float x, float baseline) {
            base.draw(canvas, d, x, baseline);
            // This 1 px offset is separate from the 0.05 em gap added in measure.
            float sx = x + base.w + 1;
            // These positions mirror measure: superscript baseline raised by 0.6 of the base
            // ascent plus its descent, subscript baseline lowered by 0.25 em.
            if (sup != null) sup.draw(canvas, d, sx, baseline - base.asc * 0.6f - sup.desc);
            if (sub != null) sub.draw(canvas, d, sx, baseline + size * 0.25f);
        }
    }

    static final class Frac extends Node {
        final Node num, den;
        float axis, gap, line;

        Frac(Node num, Node den) {
            this.num = num;
            this.den = den;
        }

        @Override
        void measure(c35 d, float size) {
            // In display mode the parts keep full size, otherwise 0.8 of it: 16 at size 20.
            float s = d.display ? size : size * 0.8f;
            num.measure(d, s);
            den.measure(d, s);
            // The bar sits 0.25 em above the baseline with a 0.12 em gap on either side, and is at
            // least 1 px thick, e.g. 2 at size 36.
            axis = size * 0.25f;
            gap = size * 0.12f;
            line = Math.max(1f, size / 18f);
            w = Math.max(num.w, den.w) + size * 0.3f;
            // The numerator stands on the bar plus gap; the denominator hangs below it, its
            // descent reduced by the axis height.
            asc = axis + gap + num.desc + num.asc;
            desc = -axis + gap + den.asc + den.desc;
        }

        @Override
        void draw(android.graphics.Canvas canvas, c35 d, float x, float baseline) {
            float y = baseline - axis;
            num.draw(canvas, d, x + (w - num.w) / 2, y - gap - num.desc);
            den.draw(canvas, d, x + (w - den.w) / 2, y + gap + den.asc);
            d.line.setStrokeWidth(line);
            // The bar is inset by its thickness at each end of the width, which has 0.3 em to
            // spare beyond the wider part.
            canvas.drawLine(x + line, y, x + w - line, y, d.line);
        }
    }

    static final class Sqrt extends Node {
        final Node body;
        float sign, line;

        Sqrt(Node body) {
            this.body = body;
        }

        @Override
        void measure(c35 d, float size) {
            body.measure(d, size);
            // The radical takes 0.6 em before the body; asc adds three bar widths for the
            // overline.
            sign = size * 0.6f;
            line = Math.max(1f, size / 18f);
            w = sign + body.w + size * 0.1f;
            asc = body.asc + line * 3;
            desc = body.desc;
        }

        @Override
        void draw(android.graphics.Canvas canvas, c35 d, float x, float baseline) {
            // top lies one bar width below the node's top, so the overline stroke stays inside the
            // measured ascent.
            float top = baseline - asc + line, bottom = baseline + desc;
            d.line.setStrokeWidth(line);
            // The hook starts a little below the middle; strokes run as a short tick up, down to
            // the bottom at 0.55 of the sign, up to the top at the sign's end, then the overline
            // across the full width.
            float midY = (top + bottom) / 2 + (bottom - top) * 0.15f;
            canvas.drawLine(x, midY, x + sign * 0.3f, midY - line, d.line);
            canvas.drawLine(x + sign * 0.3f, midY - line, x + sign * 0.55f, bottom, d.line);
            canvas.drawLine(x + sign * 0.55f, bottom, x + sign, top, d.line);
            canvas.drawLine(x + sign, top, x + w, top, d.line);
            // The body starts where the sign ends, on the same baseline.
            body.draw(canvas, d, x + sign, baseline);
        }
    }
}
