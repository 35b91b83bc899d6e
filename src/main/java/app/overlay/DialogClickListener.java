/*
 * Lazily builds a tiled alpha-mask Paint: a square tile, whose side the constructor fixes, is
 * split into a 10x10 grid of GameCallback items, each item is drawn into the tile, and the tile
 * backs a repeating BitmapShader. The item list, tile canvas and paint exist only after the first
 * getPaint call, and ItemList relies on them when it later redraws the items into a new bitmap and
 * swaps the shader.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Stack;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Settings;
import common.LocationShareFragment;

public final class DialogClickListener {
	public static DialogClickListener instance;
	public Bitmap cacheBitmap;
	public Canvas TintedDrawable;
	public Paint paint;
	public boolean dirty;
	public Bitmap length;
	public Bitmap sourceBitmap;
	public final LocationShareFragment helper = new LocationShareFragment(0);
	public long startTime;
	public final int size;
	public ArrayList items;
	public DialogClickListener() {
		new Matrix();
		int i = Dispatcher.sumWithOffset(Settings.getMode() == 2 ? 150.0F : 100.0F);
		Point point = Dispatcher.screenSize;
		// The base value is capped at half the screen's shorter side and raised to at least
		// sumWithOffset(80). For example, a 1080x1920 screen with 300 from the call gives min(540,
		// 300) = 300.
		int size = (int) Math.min(Math.min(point.x, point.y) * 0.5F, (float) i);
		if (size < Dispatcher.sumWithOffset(80.0F)) {
			size = Dispatcher.sumWithOffset(80.0F);
		}
		this.size = size;
	}
	public final Paint getPaint() {
		if (this.length == null) {
			this.length = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ALPHA_8);
			this.TintedDrawable = new Canvas(this.length);
			this.paint = new Paint();
			this.items = new ArrayList(100);
			this.paint.setShader(new BitmapShader(this.length, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			int i = this.size;
			// i2 is the cell side, which is size divided by 10. i3 becomes each item's count and
			// scales with size relative to sumWithOffset(200), times 60.
			int i2 = (int) ((float) i / 10.0F);
			int i3 = (int) ((float) i / ((float) Dispatcher.sumWithOffset(200.0F)) * 60.0F);
			// Build a 10x10 grid of tiles
			for (int row = 0; row < 10; ++row) {
				for (int col = 0; col < 10; ++col) {
					GameCallback gameCallback = new GameCallback();
					gameCallback.size = this.size;
					int i6 = i2 * row;
					int i7 = i2 * col;
					// The row index drives x and the column index drives y. The bounds reach a few
					// scaled pixels past the cell, so neighbouring items overlap.
					gameCallback.setBounds(i6, i7 - Dispatcher.sumWithOffset(5.0F), i6 + i2 + Dispatcher.sumWithOffset(3.0F), i7 + i2 + Dispatcher.sumWithOffset(5.0F));
					gameCallback.ShadowStyle = true;
					int[] iArr = new int[]{GameCallback.points.length, i3 * 2};
					gameCallback.matrix = (float[][]) Array.newInstance(float.class, iArr);
					gameCallback.count = i3;
					// Fill the pool until pooled plus active reach the count
					while (true) {
						Stack stack = gameCallback.length;
						int objectArray = stack.size();
						if (gameCallback.children.size() + objectArray >= i3) {
							break;
						}
						stack.push(new AnimationUpdateDispatcher());
					}
					gameCallback.update(-1);
					this.items.add(gameCallback);
				}
			}
			for (int row = 0; row < 10; ++row) {
				for (int col = 0; col < 10; ++col) {
					((GameCallback) this.items.get(row * 10 + col)).draw(this.TintedDrawable);
				}
			}
			this.paint.setShader(new BitmapShader(this.length, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			this.startTime = System.currentTimeMillis();
		}
		return this.paint;
	}
}
