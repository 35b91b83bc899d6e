/*
 * A two-step Runnable that redraws a DialogClickListener's 100 items into a fresh alpha bitmap and
 * then swaps that bitmap in as the paint's shader source. Index 0 does the drawing and posts an
 * index 1 instance carrying the new bitmap through Dispatcher.post. Any other index does the swap,
 * keeping the old bitmap in sourceBitmap and clearing dirty. Both steps use the owner's items and
 * paint, so getPaint must have run first.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class ItemList implements Runnable {
	public final int index;
	public final DialogClickListener owner;
	public final Bitmap bitmap;
	public ItemList(DialogClickListener dialogClickListener, Bitmap bitmap, int index) {
		this.index = index;
		owner = dialogClickListener;
		this.bitmap = bitmap;
	}
	@Override
	public final void run() {
		int index = this.index;
		Bitmap newBitmap = bitmap;
		DialogClickListener world = owner;
		switch (index) {
			case 0:
				// Redraw all tiles off-screen, then post step 1 to swap the result in
				int i = world.size;
				// A bitmap passed in is reused; otherwise a new one of the owner's size is
				// created.
				if (newBitmap == null) {
					newBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ALPHA_8);
				}
				Bitmap bitmap1 = world.cacheBitmap;
				if (bitmap1 == null) {
					world.cacheBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ALPHA_8);
				} else {
					bitmap1.eraseColor(0);
				}
				Canvas canvas = new Canvas(newBitmap);
				Canvas canvas1 = new Canvas(world.cacheBitmap);
				for (int row = 0; row < 10; ++row) {
					for (int col = 0; col < 10; ++col) {
						((GameCallback) world.items.get(row * 10 + col)).draw(canvas1);
					}
				}
				// The items are drawn into cacheBitmap first, then copied over the cleared
				// newBitmap.
				newBitmap.eraseColor(0);
				canvas.drawBitmap(world.cacheBitmap, 0.0F, 0.0F, null);
				Dispatcher.post(new ItemList(world, newBitmap, 1));
				break;
			default:
				// Swap in the freshly drawn bitmap and rebuild the shader
				world.sourceBitmap = world.length;
				world.length = newBitmap;
				world.paint.setShader(new BitmapShader(world.length, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
				world.dirty = false;
				break;
		}
	}
}
