package api;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * The paint editor's drawing surface: strokes (Party, a run of Hero points) are painted into its
 * bitmap. The brush and the weight the tool panel picks wait in pendingCompanion / pendingParty
 * until a posted task hands them over.
 */
public class World {
    /** Receives the brush the surface should draw with next. */
    public interface Handler {
        void receive(Companion brush);
    }

    public final Bitmap bitmap;
    public final ArrayList<Party> strokes = new ArrayList<>();
    public final Handler handler;
    public Companion pendingCompanion;
    public double pendingParty = 1.0;
    /** Where a player moves: its region, how far it goes and the distance its speed is measured against. */
    public Region region;
    public double distance;
    public double scale = 1.0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public World(int width, int height, Handler handler) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.handler = handler;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Adds stroke (when not null) and paints it; redraw repaints every stroke from a clear bitmap.
     * done runs afterwards, when given.
     */
    public void update(Party stroke, boolean redraw, Runnable done) {
        if (stroke != null) {
            strokes.add(stroke);
        }
        Canvas canvas = new Canvas(bitmap);
        if (redraw) {
            bitmap.eraseColor(Color.TRANSPARENT);
            for (Party party : strokes) {
                draw(canvas, party);
            }
        } else if (stroke != null) {
            draw(canvas, stroke);
        }
        if (done != null) {
            done.run();
        }
    }

    private void draw(Canvas canvas, Party party) {
        paint.setColor(party.level == 0 ? Color.BLACK : party.level);
        paint.setStrokeWidth((float) (party.ratio * (party.scale == 0 ? 1f : party.scale)));
        Hero last = null;
        for (Object o : party.members) {
            Hero hero = (Hero) o;
            if (hero == null) {
                continue;
            }
            if (last == null) {
                canvas.drawPoint(hero.x, hero.y, paint);
            } else {
                canvas.drawLine(last.x, last.y, hero.x, hero.y, paint);
            }
            last = hero;
        }
    }
}
