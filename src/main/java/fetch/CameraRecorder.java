/*
 * Holds five untyped values and casts them differently depending on which interface method is
 * called, so the constructor arguments must match the types that method expects. resolveResult
 * checks the installation ID and token tasks, calls handler.fetch, and for status 0 writes the
 * response's alpha through the cache executor before completing. drawFrame temporarily rebinds two
 * animators' content bounds around one overlay draw. The last two methods only forward the stored
 * values to other objects.
 */
package fetch;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.u9010u6b65u53d1u6398Vu7684u771fu76f8_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;

import org.telegram.ui.Components.MessageListView;
import org.telegram.ui.Components.DataSet;
import org.telegram.ui.ChatUtils;

import taskutil.TaskUtils;

import pending.AsyncResult;
import pending.TaskContinuation;

import anim.ControlPanel;
import app.anim.OverlayAnimator;
import anim.PanelHolder;
import anim.WallpaperHolder;

import install.InstallationInfo;

import cache.CacheCall;

import callbacks.PhotoAttachLauncher;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StickerSearchListener;

public final class CameraRecorder implements TaskContinuation, DataSet, StickerSearchListener, WallpaperHolder {
    public final Object target;
    public final Object source;
    public final Object first;
    public final Object ShadowStyle;
    public final Object second;

    /**
     * Fields are assigned by position; each method casts by that same position, so reordering
     * arguments causes ClassCastException.
     */
    public CameraRecorder(Object targetValue, Object sourceValue, Object firstValue, Object shadowStyleValue, Object secondValue){
        target = targetValue;
        source = sourceValue;
        first = firstValue;
        ShadowStyle = shadowStyleValue;
        second = secondValue;
    }

    @Override
    public final Object resolveResult(AsyncResult completed){
        ClientSettings handler = (ClientSettings) target;
        AsyncResult idTask = (AsyncResult) source;
        AsyncResult tokenTask = (AsyncResult) first;
        Date fetchTime = (Date) ShadowStyle;
        Map headers = (Map) second;
        handler.getClass();
        // The ID task is checked before the token task, so when both fail only the ID error is
        // reported.
        if(!idTask.isValid()){
            return TaskUtils.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getMessage()));
        } else if(!tokenTask.isValid()){
            return TaskUtils.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getMessage()));
        } else {
            String installationId = (String) idTask.getToken();
            String installationToken = ((InstallationInfo) tokenTask.getToken()).tokenValue;
            try {
                EnemyBattle response = handler.fetch(installationId, installationToken, fetchTime, headers);
                // A non-zero status returns the response at once, with no cache write; only status
                // 0 goes through the write chain below.
                if(response.status != 0){
                    return TaskUtils.forResult(response);
                } else {
                    AnimationUpdateDispatcher cache = handler.dispatcher;
                    AlphaView container = response.alpha;
                    cache.getClass();
                    CacheCall writeCall = new CacheCall(cache, 1, container);
                    Executor executor = cache.executor;
                    // The CacheCall runs on the cache executor, then PhotoAttachLauncher runs on
                    // that executor with true. The final step runs on the handler's executor and
                    // is built from 28 and the response.
                    return TaskUtils.callAsync(executor, writeCall).continueWith(executor, new PhotoAttachLauncher(cache, true, container)).continueWith(handler.executor, new u9010u6b65u53d1u6398Vu7684u771fu76f8_2(28, response));
                }
            } catch (FirebaseRemoteConfigException remoteconfigexc) {
                // A fetch exception becomes a failed task rather than propagating to the caller.
                return TaskUtils.forException(remoteconfigexc);
            }
        }
    }

    @Override
    public final void drawFrame(float progress, Canvas canvas, RectF rect, boolean animate){
        PanelHolder cam_Panel = (PanelHolder) target;
        RectF cam_fromRect = (RectF) source;
        OverlayAnimator overlayAnim = (OverlayAnimator) first;
        RectF cam_drawRect = (RectF) ShadowStyle;
        OverlayAnimator fromAnimator = (OverlayAnimator) second;

        cam_Panel.getClass();
        // source and ShadowStyle serve as scratch rects holding both animators' original bounds,
        // so they can be restored after drawing.
        cam_fromRect.set(overlayAnim.contentBounds);
        cam_drawRect.set(fromAnimator.contentBounds);
        overlayAnim.contentBounds.set(rect);
        try{
            float cam_scale = rect.width() / cam_fromRect.width();
            // Example: rect width 200 and fromRect width 100 give scale 2. The centre-offset
            // factor is 4 at progress 0 and 2 at progress 1.
            float cam_centerX = rect.centerX() - ((1.0F - progress) * 2.0F + cam_scale) * (cam_fromRect.centerX() - cam_drawRect.centerX());
            float cam_centerY = rect.centerY();
            // A drawRect 50 wide gives halfWidth 50 at scale 2.
            float cam_halfWidth = cam_drawRect.width() / 2.0F * cam_scale;
            float cam_halfHeight = cam_drawRect.height() / 2.0F * cam_scale;
            fromAnimator.contentBounds.set(cam_centerX - cam_halfWidth, cam_centerY - cam_halfHeight, cam_centerX + cam_halfWidth, cam_centerY + cam_halfHeight);
        } catch (Exception locexc){}
        ((ControlPanel) cam_Panel.target).drawOverlay(canvas, overlayAnim, fromAnimator);
        // Restoring both bounds keeps each frame's overrides from leaking into the next frame.
        overlayAnim.contentBounds.set(cam_fromRect);
        fromAnimator.contentBounds.set(cam_drawRect);
    }

    @Override
    public final void publishEvent(String text, ArrayList items) {
        // text is not passed on; only items and the stored values reach ChatUtils.publish.
        ChatUtils.publish((ChatUtils) target, (LinkedHashSet) source, (HashMap) first, (ArrayList) ShadowStyle, (Runnable) second, items);
    }

    /**
     * The progress value is forwarded to showContent with a fixed true flag.
     */
    @Override
    public final void onProgressChanged(int value) {
        (((MessageListView) target)).showContent((View) source, first, (String) ShadowStyle, second, true, value);
    }

}
