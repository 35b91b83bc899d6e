/*
 * Wraps a white, backgroundless EditText as an editor entity. The view takes exactly the text's
 * unconstrained measured size and draws the text itself. Each edit asks for a new layout and a
 * redraw, so the frame follows the text. The copy constructor builds a fresh entity first, then
 * carries over text, pixel text size and colour, and places the copy by translation.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.telegram.ui.Components.sj;

import app.ui.animation.Controller;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

/** A text entity on the editor canvas: it measures and draws its editText inside the selection frame. */
public class EditorView extends state.Hunter {
    public final EditText editText;
    public Controller controller;

    public EditorView(Context context) {
        super(context, new EditText(context));
        // editText takes the superclass field power, not a reference kept from the EditText made
        // in the call above.
        editText = power;
        editText.setBackground(null);
        editText.setTextColor(0xFFFFFFFF);
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // Width depends on the text, so each change must run onMeasure again; invalidate
                // alone would redraw at the old size.
                requestLayout();
                invalidate();
            }
        });
    }

    /** A copy of source's text and style, placed where at says. */
    public EditorView(Context context, EditorView source, sj at) {
        this(context);
        editText.setText(source.editText.getText());
        // getTextSize returns pixels, so the size is set back in px units; the default sp unit
        // would scale it a second time.
        editText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, source.editText.getTextSize());
        editText.setTextColor(source.editText.getCurrentTextColor());
        setTranslationX(at.x);
        setTranslationY(at.y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets the text take its natural size however small the parent is; layout at
        // 0,0 is needed because onDraw draws editText directly.
        editText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        editText.layout(0, 0, editText.getMeasuredWidth(), editText.getMeasuredHeight());
        setMeasuredDimension(editText.getMeasuredWidth(), editText.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        editText.draw(canvas);
        super.onDraw(canvas);
    }
}
