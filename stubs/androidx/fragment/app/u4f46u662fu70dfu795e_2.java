// Stands in for a base class of androidx fragment under its scrambled name; the app's code only extends it.
package androidx.fragment.app;

public class u4f46u662fu70dfu795e_2 {
}
