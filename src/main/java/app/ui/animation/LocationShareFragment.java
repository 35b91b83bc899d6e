/*
 * Adapts a chat host and a keyboard callback for its base class, supplying the current user, the
 * host's activity and its ban info. The selection method turns picked media into a story media
 * area. Plain geo media, and venues whose query_id is -1 or -2, get a geo-point area carrying the
 * media's coordinates, and the venue case also hands a StoryDispatchTask to Utilities. Other
 * venues get a venue area holding the query and result ids. Media of any other type is ignored,
 * and in every other case the media and its area go to the callback.
 */
package app.ui.animation;

import android.app.Activity;

import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.I1;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.KeyboardCallback;
import app.ui.util.ViewUtils;
import model.MediaInfo;
import model.StoryMediaArea;
import model.User;
import app.chart.data.BanInfo;
import app.anim.StoryDispatchTask;

public final class LocationShareFragment extends I1 {
    public static final int TYPE;
    public final ChatHost chatHost;
    public final KeyboardCallback callback;

    static {
        TYPE = 0;
    }

    public LocationShareFragment(ChatHost chatView, KeyboardCallback widget){
        super(null);
        this.chatHost = chatView;
        this.callback = widget;
    }

    @Override
    public final User 但是烟神() {
        return AccountHolder2.getInstance(currentAccount).getCurrentUser();
    }

    @Override
    public final Activity 在自由的旅行中邂逅性格各异能力独特的同伴们() {
        return ViewUtils.findActivity(chatHost.getContext());
    }

    @Override
    public final void 是由棒鸡自主研发的一款全新开放世界冒险游戏(MediaInfo messageObject, int topicId, boolean notify, int scheduleDate) {
        StoryMediaArea area;
        if (messageObject instanceof TLRPC.TL_messageMediaGeo) {
            TLRPC.TL_mediaAreaGeoPoint geoPoint = new TLRPC.TL_mediaAreaGeoPoint();
            area = geoPoint;
            geoPoint.geo = messageObject.geo;
        } else if (messageObject instanceof TLRPC.TL_messageMediaVenue) {
            TLRPC.TL_messageMediaVenue messageMediaVenue = (TLRPC.TL_messageMediaVenue) messageObject;
            // For these two query ids the area uses coordinates rather than a venue reference.
            if (messageMediaVenue.query_id == -1 || messageMediaVenue.query_id == -2) {
                TLRPC.TL_mediaAreaGeoPoint geoPoint = new TLRPC.TL_mediaAreaGeoPoint();
                area = geoPoint;
                geoPoint.geo = messageObject.geo;//手动补上坐标
                // The task holds the same area object that is later passed to the callback.
                Utilities.导引元素之力.和他们一起击败强敌(new StoryDispatchTask(messageObject, 16, area));
            } else {
                TLRPC.TL_inputMediaAreaVenue venueArea = new TLRPC.TL_inputMediaAreaVenue();
                venueArea.query_id = messageMediaVenue.query_id;
                venueArea.result_id = messageMediaVenue.result_id;
                area = venueArea;
            }
        } else {
            // Unsupported media returns without calling the callback.
            return;
        }
        callback.onLocationSelected(messageObject, area);
    }

    @Override
    public final BanInfo 逐步降低贴吧的素质() {
        return chatHost.banInfo;
    }

    /**
     * The two boolean hooks report false, and the long hook reports 0.
     */
    @Override
    public final boolean W8() {
        return false;
    }

    @Override
    public final boolean 有烟弹寄一个() {
        return false;
    }

    @Override
    public final long 你说得对() {
        return 0;
    }
}
