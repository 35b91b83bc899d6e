package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

/** Sticker sets kept for the account; watching starts the reload the repository waits for. */
public final class StickerRepository {
    /** Set once the class is first used. */
    public static int initMarker = 1;

    /** Reloads the sets; run when watching starts. */
    public Runnable reload;
    public boolean watching;

    public void watch() {
        watching = true;
        if (reload != null) {
            reload.run();
        }
    }

    /** Emoji bitmaps by page and place on the page's sheet; null until loaded. */
    public static final Bitmap[][] bitmaps = new Bitmap[PageFactory.emojis.length][];
    public static final Paint PLACEHOLDER_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Emoji side in pixels: drawn large, and inline in text. */
    public static int width = Dispatcher.dp(34);
    public static int height = Dispatcher.dp(20);
    private static final int SHEET_CELL = 66;

    static {
        for (int i = 0; i < bitmaps.length; i++) {
            bitmaps[i] = new Bitmap[PageFactory.emojis[i].length];
        }
    }

    /** Loads the bitmap of one emoji when it is not loaded yet: its text drawn into a sheet cell. */
    public static synchronized void log(int page, int index) {
        if (page < 0 || page >= bitmaps.length || index < 0 || index >= bitmaps[page].length || bitmaps[page][index] != null) {
            return;
        }
        String text = toText(PageFactory.emojis[page][index]);
        Bitmap bitmap = Bitmap.createBitmap(SHEET_CELL, SHEET_CELL, Bitmap.Config.ARGB_8888);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(SHEET_CELL * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(bitmap).drawText(text, SHEET_CELL / 2f, SHEET_CELL * 0.775f, paint);
        bitmaps[page][index] = bitmap;
    }

    /** "1F1FA-1F1F8" (hex code points joined by '-') to the emoji's text. */
    public static String toText(String codes) {
        StringBuilder text = new StringBuilder();
        for (String code : codes.split("-")) {
            text.appendCodePoint(Integer.parseInt(code, 16));
        }
        return text.toString();
    }

    /** The emoji the current account's last search for query found; empty before any. */
    public static java.util.ArrayList<TextSpan> findStickers(String query, String[] languages) {
        java.util.ArrayList<TextSpan> out = new java.util.ArrayList<>();
        if (query == null) {
            return out;
        }
        java.util.ArrayList<String> emoji = MessageController.getInstance(AccountHolder2.currentAccount).foundEmoji.get(query.toLowerCase());
        if (emoji != null) {
            for (String e : emoji) {
                out.add(new TextSpan(e));
            }
        }
        return out;
    }
}
