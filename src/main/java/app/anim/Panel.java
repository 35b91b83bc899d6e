/*
 * Mutable data holder with no logic, grouping a wallpaper, image receivers, views, a paint, a
 * drawable, progress and a click handler; zoom starts at 1f and other fields at Java defaults.
 */
package app.anim;

import android.graphics.Paint;
import android.view.View;

import org.telegram.messenger.ImageReceiver;
import org.telegram.ui.Components.Jk;

import app.chart.data.WallpaperHolder;
import app.ui.cells.TintedDrawable;

public final class Panel{
    public WallpaperHolder wallpaperHolder;
   public float ratio;
   public float alpha, zoom=1f;
   public ImageReceiver imageReceiver, thumbnail, cover;


   public View view, secondView;
   public Paint paint;
   public int count;
   public TintedDrawable TintedDrawable;
   public Jk progress;
   public ClickHandler handler;
}
