/*
 * Routes one incoming argument to one of thirteen numbered handlers or a default, chosen by the
 * kind fixed at construction, with the payload as the object acted on. Each case casts payload and
 * arg to the types it expects, so whoever builds an instance must pair the kind with matching
 * objects or a ClassCastException follows. Handlers update shader paints, cached maps, media
 * playback, panel animations, capture previews and preview ratios. Every kind above 12 falls
 * through to the default ratio handler.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.io.File;
import java.util.HashMap;

import actions.Anim;
import api.Region;
import api.RpgGame;
import api.World;
import cache.CacheKey;
import cache.CacheSession;
import cache.SaveTask;
import capture.CaptureSession;
import holders.Holder;
import org.telegram.messenger.MediaController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.RatioView;
import org.telegram.ui.Components.StepView;
import org.telegram.ui.Components.ToggleView;
import org.telegram.ui.Components.UriPicker;
import org.telegram.ui.Components.ValueView;
import org.telegram.ui.Components.voip.PreviewBinder;
import recorder.BottomPanel;
import recorder.LinkCallback;
import recorder.PlayerHolder;
import recorder.PreviewInfo;
import recorder.PreviewPanel;
import recorder.ProgressHolder;
import recorder.RecordStep;
import recorder.Runner;
import recorder.RunnerBase;
import app.ui.animation.StepCounter;
import app.chart.data.ChartView;
import views.ShaderHolder;

public final class ActionDispatcher
    implements Consumer
{
	/**
	 * Both fields are final, so one instance always runs the same branch on the same target.
	 */
	public final int    kind;
	public final Object payload;

	public ActionDispatcher( int kind,
							 Object payload )
	{
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final void dispatch( Object arg )
	{
		switch( kind )
		{
			case 0:
			{
				final Account2 account = (Account2) payload;
				final TLRPC.TL_help_appConfig config = (TLRPC.TL_help_appConfig) arg;
				Dispatcher.welcome( new ListUpdater( account,
													 24,
													 config ) );
				break;
			}
			case 1:
			{
				final ShaderHolder holder = (ShaderHolder) payload;
				final Bitmap bitmap = (Bitmap) arg;
				holder.bitmap = bitmap;
				holder.shader = new BitmapShader( bitmap,
												  Shader.TileMode.CLAMP,
												  Shader.TileMode.CLAMP );
				// The matrix is reused when present and reset first, so scale and translation from
				// an earlier bitmap do not pile up.
				if( holder.matrix == null )
				{
					holder.matrix = new Matrix();
				}
				else
				{
					holder.matrix.reset();
				}
				// Source pixel x lands at 8x minus offsets[0]; for example, with offsets[0] of 16,
				// pixel 2 maps to 0.
				holder.matrix.postScale( 8.0f,
										 8.0f );
				holder.matrix.postTranslate( -holder.offsets[0],
											 -holder.offsets[1] );
				holder.shader.setLocalMatrix( holder.matrix );
				holder.paint.setShader( holder.shader );
				final ColorMatrix matrix = new ColorMatrix();
				Dispatcher.applySaturation( matrix,
											-0.2f );
				holder.paint.setColorFilter( new ColorMatrixColorFilter( matrix ) );
				// Redraws so the new shader and color filter take effect.
				holder.invalidate();
				break;
			}
			case 2:
			{
				final UriPicker picker = (UriPicker) payload;
				final Uri uri = (Uri) arg;
				UriPicker.ride( picker );
				break;
			}
			case 3:
				ValueView.onValue( (ValueView) payload,
								   (Integer) arg );
				break;
			case 4:
			{
				final World world = (World) payload;
				final RpgGame game = (RpgGame) arg;
				final Region region = world.region;
				// A null game skips the speed math but is still handed to the renderer.
				if( game != null )
				{
					game.speed = region.guidance;
					final double distance = world.distance;
					// When distance is not positive, speed stays at the region's guidance; for
					// example, distance 100, scale 50 and guidance 2 give speed 4.
					if( distance > 0.0 )
					{
						game.speed = (float) ( distance / world.scale * game.speed );
					}
					// Type 4 games also scale their factor by the final speed.
					if( game.getType() == 4 )
					{
						game.factor *= game.speed;
					}
				}
				region.renderer.apply( game );
				break;
			}
			case 5:
			{
				final CacheSession session = (CacheSession) payload;
				final CacheKey key = (CacheKey) arg;
				// key.slot indexes the array directly, so it must be in range; a missing map means
				// there is nothing to evict.
				final HashMap map = session.cache[key.slot];
				if( map != null )
				{
					// Boxed as Long so it matches Long keys; an Integer would not equal them.
					map.remove( Long.valueOf( key.key ) );
				}
				break;
			}
			case 6:
			{
				final SaveTask task = (SaveTask) payload;
				final Helper helper = (Helper) arg;
				task.helper = helper;
				task.state.helper = helper;
				// Integer division truncates, so 5500 becomes 5.
				task.time = helper.timestamp / 1000L;
				// A ready helper plays at once. Otherwise its file is moved to the target, and
				// only a successful rename triggers the page load.
				if( helper.isReady() )
				{
					MediaController.getInstance().playMessage( task.state,
															   false,
															   false );
				}
				else if( new File( task.state.helper.path ).renameTo( new File( task.target ) ) )
				{
					PageStore.getPage( task.info.value ).load( task.target,
															   false,
															   false,
															   33554432 );
				}
				break;
			}
			case 7:
				LinkCallback.handle( (LinkCallback) payload,
									 (Integer) arg );
				break;
			case 8:
			{
				final PlayerHolder player = (PlayerHolder) payload;
				final Helper helper = (Helper) arg;
				final NameUtil nameUtil = player.nameUtil;
				// Without a nameUtil the helper is dropped and nothing plays.
				if( nameUtil != null )
				{
					nameUtil.helper = helper;
					MediaController.getInstance().playMessage( player.nameUtil,
															   false,
															   true );
				}
				break;
			}
			case 9:
			{
				final BottomPanel bottomPanel = (BottomPanel) payload;
				final Integer height = (Integer) arg;
				// Lifts the panel by half the reported height, offset by sumWithOffset(80). For
				// example, height 600 gives -300 plus that offset, animated over 250 ms.
				bottomPanel.panelView.animate().translationY( -height.intValue() / 2.0f + Dispatcher.sumWithOffset( 80.0f ) )
										 .setDuration( 250L )
										 .setInterpolator( ChartView.keyboardInterpolator )
										 .start();
				break;
			}
			case 10:
			{
				final RunnerBase base = (RunnerBase) payload;
				final NameUtil nameUtil = (NameUtil) arg;
				// The payload must really be a Runner, which is also passed to the fade's end
				// action.
				final Runner runner = (Runner) base;
				final RecordStep step = runner.step;
				step.controller.walk( nameUtil );
				final PreviewInfo next = step.next;
				// The toggle, margin and fade run only when a next preview exists and flag is
				// clear. Since flag is false inside, the margin argument works out to 48.
				if( next != null && !step.flag )
				{
					final boolean visible = !TextUtils.isEmpty( next.label );
					( (ToggleView) step.view.target ).setChecked( !step.controller.isIdle(),
																  false );
					( (ViewGroup.MarginLayoutParams) step.view.getLayoutParams() ).rightMargin = Dispatcher.sumWithOffset( ( step.flag ? 48 : 0 ) + 48 );
					step.view.setVisibility( 0 );
					// Fades in only when the next preview has a non-empty label; the Anim runs
					// after the fade ends.
					step.view.animate().alpha( visible ? 1.0f : 0.0f ).withEndAction( new Anim( 27,
																								runner,
																								visible ) ).start();
				}
				// Runs on every path, after any fade has started.
				step.reset( -1,
							true );
				break;
			}
			case 11:
			{
				final PreviewPanel panel = (PreviewPanel) payload;
				final StepCounter counter = (StepCounter) arg;
				final StepView stepView = panel.stepView;
				if( stepView != null )
				{
					stepView.setCounter( counter );
				}
				break;
			}
			case 12:
			{
				final CaptureSession session = (CaptureSession) payload;
				final Integer value = (Integer) arg;
				final RecordStep step = (RecordStep) session.step;
				// Cleared even without a file; in that case nothing else changes.
				step.pending = false;
				if( step.file != null )
				{
					// Any value other than -1 gives 90 degrees; -1 starts at 0 and may become 270
					// below.
					int rotation = value.intValue() == -1 ? 0 : 90;
					if( value.intValue() == -1 )
					{
						// landscape images (wider than tall) are rotated by 270 degrees
						int width = -1;
						int height = -1;
						try
						{
							final BitmapFactory.Options options = new BitmapFactory.Options();
							// Reads only the dimensions. If this throws, both stay -1, width >
							// height is false, and rotation stays 0.
							options.inJustDecodeBounds = true;
							BitmapFactory.decodeFile( ( (RecordStep) session.step ).file.getAbsolutePath(),
													  options );
							width = options.outWidth;
							height = options.outHeight;
						}
						catch( Exception ex )
						{
						}
						if( width > height )
						{
							rotation = 270;
						}
					}
					// The preview is created from the file, then bound to the output, and only
					// then is the step deactivated and updated.
					final RecordStep created = (RecordStep) session.step;
					created.next = PreviewInfo.create( rotation,
													   created.file );
					final RecordStep bound = (RecordStep) session.step;
					PreviewBinder.bind( bound.output,
										bound.next );
					final RecordStep current = (RecordStep) session.step;
					current.active = false;
					current.update( 1,
									true );
				}
				break;
			}
			default:
			{
				// The value is stored even with no holder attached. It reaches the preview info
				// and RatioView only when both holder and info exist, and info.flag records that a
				// ratio was set.
				final ProgressHolder progress = (ProgressHolder) payload;
				final Float value = (Float) arg;
				final int counter = ProgressHolder.counter;
				progress.value = value;
				final Holder holder = progress.holder;
				if( holder != null )
				{
					final float floatValue = value;
					final PreviewPanel panel = (PreviewPanel) holder.owner;
					final PreviewInfo info = panel.info;
					if( info != null )
					{
						info.ratio = floatValue;
						info.flag = true;
						final RatioView ratioView = panel.panel;
						if( ratioView != null )
						{
							ratioView.setRatio( floatValue );
						}
					}
				}
			}
		}
	}
}
