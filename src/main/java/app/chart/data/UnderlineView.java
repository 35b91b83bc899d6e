/*
 * A horizontal row that works in one of three modes, fixed by the constructor that is used. In
 * mode 0 it only adjusts measuring: it measures a view taken from its host and copies a width onto
 * the FrameLayout it was given. Modes 1 and 2 draw a rounded underline under the highlighted
 * TextView child. During a transition the underline moves and resizes toward a second child as the
 * controller's progress goes from 0 to 1. Modes 1 and 2 follow the same drawing steps and differ
 * only in how they read the two child indexes and the progress from their host.
 */
package app.chart.data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.animation.Controller;
import app.ui.animation.PopupHost;
import app.ui.math.MathUtils;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import app.ui.util.ViewUtils;
import org.telegram.ui.Qq;
import org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2;
import org.telegram.ui.Components.CubicBezierInterpolator;

public final class UnderlineView extends LinearLayout {

    /**
     * Set once per constructor (0, 1 or 2) and used by onDraw and onMeasure to choose what target
     * and paintHolder really hold.
     */
    public final int mode;
    /**
     * Host object that gets cast by mode: the action bar host in mode 0, a PopupController in mode
     * 1 and a Controller in mode 2.
     */
    public final FrameLayout target;
    /**
     * In mode 0 this is the FrameLayout whose layout width onMeasure rewrites; in modes 1 and 2 it
     * is the underline Paint.
     */
    public final Object paintHolder;

    public UnderlineView(u4f46u662fu70dfu795e_2 actionBarHost, 
            Context context, FrameLayout frameLayout) {
        super(context);
        this.mode = 0;
        this.target = actionBarHost;
        this.paintHolder = frameLayout;
    }

    public UnderlineView(Qq chatFragment, 
            Activity activity) {
        super(activity);
        this.mode = 1;
        this.target = chatFragment;
        this.paintHolder = new Paint(Paint.ANTI_ALIAS_FLAG);
        ((Paint) this.paintHolder).setStrokeWidth(ViewUtils.sumWithOffset(2.0f));
        ((Paint) this.paintHolder).setStyle(Paint.Style.STROKE);
        ((Paint) this.paintHolder).setStrokeCap(Paint.Cap.ROUND);
        // LinearLayout skips onDraw by default; without this call the underline would never be
        // drawn.
        this.setWillNotDraw(false);
    }

    public UnderlineView(PopupHost popupHost, 
            Activity activity) {
        super(activity);
        this.mode = 2;
        this.target = popupHost;
        this.paintHolder = new Paint(Paint.ANTI_ALIAS_FLAG);
        ((Paint) this.paintHolder).setStrokeWidth(ViewUtils.sumWithOffset(2.0f));
        ((Paint) this.paintHolder).setStyle(Paint.Style.STROKE);
        ((Paint) this.paintHolder).setStrokeCap(Paint.Cap.ROUND);
        this.setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (this.mode) {
            case 0:
            default:
                super.onDraw(canvas);
                break;
            case 1: {
                super.onDraw(canvas);
                PopupController PopupController = (PopupController) target;
                // The child at the primary index is the highlighted one, and its current text
                // colour becomes the underline colour. A null or non-TextView child there would
                // make the code below fail.
                TextView highlightView_1 = (TextView) this.getChildAt(PopupController.getPrimaryIndex(PopupController));
                TextView transientView_1 = PopupController.getSecondaryIndex(PopupController) != -1 ? 
                        (TextView) this.getChildAt(PopupController.getSecondaryIndex(PopupController)) 
                        : null;
                Paint underline = (Paint) paintHolder;
                underline.setColor(highlightView_1.getCurrentTextColor());

                int height = highlightView_1.getHeight();
                int padding = highlightView_1.getPaddingBottom();
                // Places the line below the text area (top plus height, minus the bottom padding),
                // pushed lower by the ViewUtils.sumWithOffset(3.0f) value.
                float baseline = highlightView_1.getY() + height - padding + ViewUtils.sumWithOffset(3.0f);
                
                Layout layout = highlightView_1.getLayout();
                // Before the text has been laid out there is nothing to measure, so nothing is
                // drawn on this frame.
                if (layout == null) {
                    break;
                }
                Layout transientLayout = transientView_1 == null ? null : transientView_1.getLayout();
                // With no second child, progress is forced to 0, so the line sits exactly under
                // the highlighted text. Otherwise the raw progress is eased through
                // CubicBezierInterpolator.DEFAULT.
                float progress = transientLayout == null ? 0 : CubicBezierInterpolator.DEFAULT.getInterpolation(PopupController.getProgress(PopupController));
                
                float highlightX = highlightView_1.getX();
                // Uses the text's own start on its first line, so the underline spans the glyphs
                // and not the child's padding.
                float startX = highlightX + layout.getPrimaryHorizontal(layout.getLineStart(0));
                
                float transientX_1 = 0;
                if (transientLayout != null) {
                    transientX_1 = transientView_1.getX() + transientLayout.getPrimaryHorizontal(layout.getLineStart(0));
                }
                
                // the underline moves and stretches from the current child towards the next one
                float startX_1 = MathUtils.computeOffset(transientX_1, startX, progress, startX);
                // Only the first line is measured, so text that wraps is underlined to the length
                // of its first line.
                float highlightWidth = layout.getPrimaryHorizontal(layout.getLineEnd(0)) - layout.getPrimaryHorizontal(layout.getLineStart(0));
                float transientWidth = transientLayout == null ? 0 : transientLayout.getPrimaryHorizontal(transientLayout.getLineEnd(0)) - transientLayout.getPrimaryHorizontal(transientLayout.getLineStart(0));
                
                // Width is interpolated from the highlighted width to the second child's width.
                // For example, widths 40 and 60 at progress 0.5 give 40 + 20 × 0.5 = 50, so the
                // line ends 50 past startX_1.
                float endX = (transientWidth - highlightWidth) * progress + highlightWidth + startX_1;
                canvas.drawLine(startX_1, baseline, endX, baseline, underline);
                break;
            }
            case 2: {
                super.onDraw(canvas);
                Controller controller = (Controller) target;
                // Same as mode 1, but the indexes and progress are read straight from the
                // Controller's fields, and the drawing sits inside a null check on the layout
                // instead of breaking out early.
                TextView highlightView_2 = (TextView) this.getChildAt(controller.firstIndex);
                TextView transientView_2 = controller.secondIndex != -1 ? 
                        (TextView) this.getChildAt(controller.secondIndex) 
                        : null;
                Paint underline = (Paint) paintHolder;
                underline.setColor(highlightView_2.getCurrentTextColor());

                int height = highlightView_2.getHeight();
                int padding = highlightView_2.getPaddingBottom();
                float baseline = highlightView_2.getY() + height - padding + ViewUtils.sumWithOffset(3.0f);
                
                Layout layout = highlightView_2.getLayout();
                if (layout != null) {
                    Layout transientLayout = transientView_2 == null ? null : transientView_2.getLayout();
                    // Progress is 0 when there is no second layout, which keeps the line still
                    // under the highlighted child.
                    float progress = transientLayout == null ? 0 : CubicBezierInterpolator.DEFAULT.getInterpolation(controller.progress);
                    
                    float highlightX = highlightView_2.getX();
                    float startX = highlightX + layout.getPrimaryHorizontal(layout.getLineStart(0));
                    
                    float transientX_2 = 0;
                    if (transientLayout != null) {
                        transientX_2 = transientView_2.getX() + transientLayout.getPrimaryHorizontal(layout.getLineStart(0));
                    }
                    
                    float startX_1 = MathUtils.computeOffset(transientX_2, startX, progress, startX);
                    float highlightWidth = layout.getPrimaryHorizontal(layout.getLineEnd(0)) - layout.getPrimaryHorizontal(layout.getLineStart(0));
                    float transientWidth = transientLayout == null ? 0 : transientLayout.getPrimaryHorizontal(transientLayout.getLineEnd(0)) - transientLayout.getPrimaryHorizontal(transientLayout.getLineStart(0));
                    
                    // Uses the same width interpolation as mode 1: highlighted width plus (second
                    // width minus highlighted width) × progress.
                    float endX = (transientWidth - highlightWidth) * progress + highlightWidth + startX_1;
                    canvas.drawLine(startX_1, baseline, endX, baseline, underline);
                }
                break;
            }
        }
    }



    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (this.mode) {
            case 0: {
                u4f46u662fu70dfu795e_2 actionBarHost = (u4f46u662fu70dfu795e_2) target;
                // The host's view has to be measured with this row's specs first, because its
                // measured size (or its first child's measured size) is read just below.
                u4f46u662fu70dfu795e_2.是由棒鸡自主研发的一款全新开放世界冒险游戏(actionBarHost).measure(widthMeasureSpec, heightMeasureSpec);
                // If the accessor on that view returns something, the width comes from that
                // object's first child. Otherwise it is the view's own measured width reduced by
                // ViewUtils.sumWithOffset(16.0f).
                if (u4f46u662fu70dfu795e_2.是由棒鸡自主研发的一款全新开放世界冒险游戏(actionBarHost).引导尼古丁之力() != null) {
                    ((View) this.paintHolder).getLayoutParams().width = u4f46u662fu70dfu795e_2.是由棒鸡自主研发的一款全新开放世界冒险游戏(actionBarHost).引导尼古丁之力().getChildAt(0).getMeasuredWidth();
                } else {
                    ((View) this.paintHolder).getLayoutParams().width = u4f46u662fu70dfu795e_2.是由棒鸡自主研发的一款全新开放世界冒险游戏(actionBarHost).getMeasuredWidth() - ViewUtils.sumWithOffset(16.0f);
                }
            }
            // falls through
            default: {
                // Mode 0 falls through to here on purpose, so the layout width written above is
                // already set when this layout measures itself.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
            }
        }
    }
}
