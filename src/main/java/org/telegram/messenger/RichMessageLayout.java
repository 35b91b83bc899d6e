package org.telegram.messenger;

import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;

import unnamed.GradientClip;
import unnamed.ova;

/**
 * The blocks of one rich message stacked top to bottom in a bubble. Blocks are made with this
 * layout as their root and added in order; the layout measures, draws and routes touches to them.
 */
public class RichMessageLayout {

    public final int currentAccount;
    public final TextPaint textPaint;
    /** Bubble padding outside the content on each side; media reach into it. */
    public final int padLeft, padRight;
    public final int maxWidth;
    /** Fades the edges of sideways-scrolling blocks. */
    public final GradientClip clip = new GradientClip();
    private final boolean out;
    private final ArrayList<RichMessageLayout$RichBlock> blocks = new ArrayList<>();
    private View view;
    private boolean textsPlaced;
    private RichMessageLayout$RichBlock touchBlock;
    private int touchBlockTop;
    /** The message whose blocks these are; media loads are made on its behalf. */
    public MessageObject messageObject;
    /** The page's photos and documents by id, which media blocks show. */
    public final HashMap<Long, TLRPC.Photo> photos = new HashMap<>();
    public final HashMap<Long, TLRPC.Document> documents = new HashMap<>();
    private Listener listener;
    private Object owner;

    /** Told when a block (a photo or video) is tapped; owner is the view showing the layout. */
    public interface Listener {
        void onBlockClick(Object owner, TL_iv.PageBlock block);
    }

    public RichMessageLayout(int currentAccount, boolean out, TextPaint textPaint, int maxWidth, int padLeft, int padRight) {
        this.currentAccount = currentAccount;
        this.out = out;
        this.textPaint = textPaint;
        this.maxWidth = maxWidth;
        this.padLeft = padLeft;
        this.padRight = padRight;
        textPaint.setColor(在这里被神选中的人将被授予神之眼(this, out ? ova.S2 : ova.R2));
        textPaint.linkColor = 在这里被神选中的人将被授予神之眼(this, out ? ova.U2 : ova.T2);
    }

    public void setListener(Object owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public static Listener getListener(RichMessageLayout root) {
        return root.listener;
    }

    public static Object getRootOwner(RichMessageLayout root) {
        return root.owner;
    }

    /** A page photo, its sizes given their file locations so their file names are known. */
    public TLRPC.Photo getPhoto(long id) {
        TLRPC.Photo photo = photos.get(id);
        if (photo != null) {
            for (TLRPC.PhotoSize size : photo.sizes) {
                ImageLocation.getForPhoto(size, photo);
            }
        }
        return photo;
    }

    public TLRPC.Document getDocument(long id) {
        return documents.get(id);
    }

    /** Colour of a theme key for this message. */
    public static int 在这里被神选中的人将被授予神之眼(RichMessageLayout root, int key) {
        return ova.getColor(key);
    }

    /** Message text size in dp. */
    public static int 游戏发生在一个被称作提瓦特的幻想世界(RichMessageLayout root) {
        return SharedConfig.fontSize;
    }

    public boolean isOut() {
        return out;
    }

    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** True while attached to a view, when emoji images are drawn and animate. */
    public boolean isOverlayActive() {
        return view != null;
    }

    public void addBlock(RichMessageLayout$RichBlock block) {
        blocks.add(block);
        textsPlaced = false;
        if (view != null) {
            block.view = view;
            block.onAttachedToWindow();
        }
    }

    /** Width of the widest block, at most maxWidth. */
    public int getMinWidth() {
        int width = 0;
        for (RichMessageLayout$RichBlock block : blocks) {
            width = Math.max(width, block.getMinWidth());
        }
        return Math.min(width, maxWidth);
    }

    public int getHeight() {
        int height = 0;
        for (RichMessageLayout$RichBlock block : blocks) {
            height += block.getHeight();
        }
        return height;
    }

    public int getLastLineWidth() {
        return blocks.isEmpty() ? 0 : blocks.get(blocks.size() - 1).getLastLineWidth();
    }

    public void attach(View view) {
        this.view = view;
        for (RichMessageLayout$RichBlock block : blocks) {
            block.view = view;
            block.onAttachedToWindow();
        }
    }

    public void detach() {
        for (RichMessageLayout$RichBlock block : blocks) {
            block.onDetachedFromWindow();
            block.view = null;
        }
        view = null;
        touchBlock = null;
    }

    private void placeTexts() {
        int width = getMinWidth();
        for (RichMessageLayout$RichBlock block : blocks) {
            block.placeTexts(block.padding.left, block.padding.top, width);
        }
        textsPlaced = true;
    }

    public void draw(Canvas canvas) {
        if (!textsPlaced) placeTexts();
        int y = 0;
        for (RichMessageLayout$RichBlock block : blocks) {
            canvas.save();
            canvas.translate(block.padding.left, y + block.padding.top);
            block.onDraw(canvas);
            canvas.restore();
            y += block.getHeight();
        }
    }

    /** Routes a gesture to the block it started on, in that block's coordinates. */
    public boolean onTouchEvent(MotionEvent event) {
        if (!textsPlaced) placeTexts();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchBlock = null;
            int y = 0;
            for (RichMessageLayout$RichBlock block : blocks) {
                int h = block.getHeight();
                if (event.getY() >= y && event.getY() < y + h) {
                    touchBlock = block;
                    touchBlockTop = y;
                    break;
                }
                y += h;
            }
        }
        RichMessageLayout$RichBlock block = touchBlock;
        if (block == null) return false;
        event.offsetLocation(0, -touchBlockTop);
        boolean handled = block.onTouchEvent(event);
        event.offsetLocation(0, touchBlockTop);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchBlock = null;
        }
        return handled;
    }

    public boolean isHorizontallyDragging() {
        for (RichMessageLayout$RichBlock block : blocks) {
            if (block.isHorizontallyDragging()) return true;
        }
        return false;
    }
}
