/*
 * Draws one emoji cell, chosen by header's seqNo, layer and textIndex, in one of three ways. With
 * Flags.USE_EMOJI off and no bitmap loaded, it draws a placeholder circle. With the flag on, it
 * draws the emoji as text in a system emoji font, found once and cached in FontCache for all
 * instances. Otherwise it scales the bitmap from StickerRepository.bitmaps into the target
 * rectangle. The paints and TEMP_RECT are static and shared by every instance.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

import app.config.FontCache;
import app.config.Logger2;
import app.config.ResourceCloser;
import settings.Flags;
import text.Strings;

public final class EmojiDrawable extends Text {

    public static final Paint BITMAP_PAINT = new Paint(Paint.FILTER_BITMAP_FLAG);
    public static final TextPaint TEXT_PAINT = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public static final Rect TEMP_RECT = new Rect();

    public final EmojiCell header;

    public EmojiDrawable(EmojiCell header) {
        this.header = header;
    }

    @Override
    public final void draw(Canvas canvas) {
        // The cell is reported through StickerRepository.log, then a circle of radius 0.4 × bounds
        // width is drawn in the colour held in length, e.g. width 50 gives radius 20.
        if (!Flags.USE_EMOJI && !hasBitmap()) {
            StickerRepository.log(header.seqNo, header.layer);
            StickerRepository.PLACEHOLDER_PAINT.setColor(length);
            Rect bounds = getBounds();
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    bounds.width() * 0.4F, StickerRepository.PLACEHOLDER_PAINT);
            return;
        }

        Rect rect;
        // When building, the drawing goes into a square centred in the bounds. Since the local
        // copy of building is true in this branch, both sides use StickerRepository.width, e.g.
        // width 60 at centre (50,50) gives left and top 20, right and bottom 80. TEMP_RECT is
        // reused rather than allocating a rect per draw.
        if (building) {
            Rect bounds = getBounds();
            int centerX = bounds.centerX(), centerY = bounds.centerY();
            boolean building = this.building;
            int size = building ? StickerRepository.width : StickerRepository.height;
            rect = TEMP_RECT;
            rect.left = centerX - (size /= 2);
            rect.right = centerX + size;

            size = building ? StickerRepository.width : StickerRepository.height;
            rect.top = centerY - (size /= 2);
            rect.bottom = centerY + size;
        } else {
            rect = getBounds();
        }

        if (Flags.USE_EMOJI) {
            File file = null;
            String text = StickerRepository.toText(PageFactory.emojis
                    [header.seqNo][header.textIndex]);
            TextPaint paint = TEXT_PAINT;
            // Text size is 80% of the target height.
            paint.setTextSize(rect.height() * 0.8F);
            // The font lookup runs only while no typeface is cached and no earlier attempt has
            // given up.
            if (!FontCache.loaded && FontCache.typeface == null) {
                try {
                    BufferedReader reader = new BufferedReader(new FileReader("/system/etc/fonts.xml"));
                    File found = null;
                    Throwable failure = null;
                    try {
                        boolean loop = true;
                        String line, trim;
                        boolean ignore = false;
                        // Walks fonts.xml line by line; entries inside a family marked
                        // ignore="true" are skipped until its closing tag.
                        for (; (line = reader.readLine()) != null; ) {
                            // strip leading and trailing characters up to ' '
                            int start = 0, end = line.length() - 1;
                            boolean startFound = false;
                            while (start <= end) {
                                boolean blank = line.charAt(startFound ? end : start) <= ' ';
                                if (!startFound) {
                                    if (!blank) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (!blank) {
                                    break;
                                } else {
                                    end--;
                                }
                            }
                            trim = line.subSequence(start, end + 1).toString();
                            if (Strings.startsWith(trim, "<family", false)
                                    && Strings.contains(trim, "ignore=\"true\"", false)) {
                                ignore = true;
                            } else if (Strings.startsWith(trim, "</family>", false)) {
                                ignore = false;
                            } else if (Strings.startsWith(trim, "<font", false) && !ignore) {
                                // The file name lies between the first '>' and the next '<', e.g.
                                // <font weight="400">NotoColorEmoji.ttf</font> yields
                                // NotoColorEmoji.ttf.
                                int endIndex = trim.indexOf(">");
                                int startIndex = trim.indexOf("<", 1);
                                if (endIndex > 0 && startIndex > 0) {
                                    String name = trim.substring(endIndex + 1, startIndex);
                                    String lower = name.toLowerCase(Locale.getDefault());
                                    // The first non-ignored font whose lower-cased name contains
                                    // emoji and that exists under /system/fonts is used, and the
                                    // scan ends there.
                                    if (Strings.contains(lower, "emoji", false)) {
                                        File candidate = new File("/system/fonts/" + name);
                                        if (candidate.exists()) {
                                            Logger2.log("emoji font file fonts.xml = " + name);
                                            found = candidate;
                                            loop = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // If no entry matched, the code falls back to NotoColorEmoji.ttf when that
                        // file exists.
                        if (loop) {
                            reader.close();
                            File fallback = new File("/system/fonts/NotoColorEmoji.ttf");
                            if (fallback.exists()) {
                                found = fallback;
                            }
                        }
                    } catch (Throwable e) {
                        failure = e;
                        throw e;
                    } finally {
                        ResourceCloser.close(reader, failure);
                    }
                    file = found;
                } catch (Exception e) {
                    Logger2.logError(e);
                }

                if (file != null) {
                    FontCache.typeface = Typeface.createFromFile(file);
                }
                // no usable emoji font: don't look again
                if (FontCache.typeface == null) {
                    FontCache.loaded = true;
                }
            }
            paint.setTypeface(FontCache.typeface);

            // The baseline sits 22.5% of the height above the bottom, e.g. height 100 with bottom
            // 100 puts it at 77.5.
            canvas.drawText(text, 0, text.length(), rect.left,
                    rect.bottom - rect.height() * 0.225F,
                    paint);
        } else {
            // Drawing is skipped when rect lies wholly outside the clip; the null source rect
            // scales the whole bitmap into rect.
            if (!canvas.quickReject(rect.left, rect.top, rect.right, rect.bottom,
                    Canvas.EdgeType.AA)) {
                canvas.drawBitmap(
                        StickerRepository.bitmaps[header.seqNo][header.layer],
                        null, rect, BITMAP_PAINT
                );
            }
        }
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // BITMAP_PAINT is static, so this alpha applies to the bitmap drawing of every instance.
        BITMAP_PAINT.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void refresh() {
        // Only cells still lacking a bitmap are passed to StickerRepository.log.
        if (!hasBitmap()) {
            StickerRepository.log(header.seqNo, header.layer);
        }
    }

    @Override
    public final boolean hasBitmap() {
        return StickerRepository.bitmaps[header.seqNo][header.layer] != null;
    }
}
