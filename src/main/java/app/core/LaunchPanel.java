/*
 * Packs an int and three untyped objects so that one instance can act as a sync listener, a wd
 * callback or a TimeoutHolder. Each constructor stores different argument types in host, payload
 * and extra, and each callback casts them back to fixed types. An instance therefore works only
 * with the callbacks whose casts match how it was built, and any other callback throws
 * ClassCastException.
 */
package app.core;

import app.animation.RecyclerAdapter.ListViewHolder;
import app.chart.data.PaymentInfo;
import app.control.BattleSetup;
import app.control.ControlPanel;
import app.control.UploadOptions;
import app.profile.upload.Upload;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.TimeoutHolder;
import org.telegram.ui.Bl;
import org.telegram.ui.Cells.u5c31u50cfu4f60u7684u4ebau751fu7ccau5f04u7ccau5f04u4e0du5c31u5b8cu4e86u4e48u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7ea2u5893u5e02u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.Components.wd;
import org.telegram.ui.Components.xd;
import org.telegram.ui.zr;

public final class LaunchPanel
        implements StatusFlags.SyncListener, wd, TimeoutHolder {
    /**
     * These fields are typed as Object so the same field can carry a zr, an ActionDispatcher or a
     * Bl, depending on the constructor used.
     */
    public final Object host;
    public final Object payload;
    public final Object extra;
    public final int level;

    /**
     * Suits onStart, which reads payload as PaymentInfo and extra as xd.
     */
    public LaunchPanel(int level, zr host, PaymentInfo info, xd callback) {
        this.level = level;
        this.host = host;
        this.payload = info;
        this.extra = callback;
    }

    public LaunchPanel(int level, ActionDispatcher host, Object payload, Object extra) {
        this.host = host;
        this.level = level;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Stores the Bl, holder and ListViewHolder that the int-taking callback casts back before
     * calling Bl.
     */
    public LaunchPanel(Bl controller, u5c31u50cfu4f60u7684u4ebau751fu7ccau5f04u7ccau5f04u4e0du5c31u5b8cu4e86u4e48u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7ea2u5893u5e02u7684u5e7bu60f3u4e16u754c_2 holder, ListViewHolder model, int index) {
        this.host = controller;
        this.payload = holder;
        this.extra = model;
        this.level = index;
    }

    @Override
    public final void onEvent(Object item) {
        FantasyWorld world = (FantasyWorld) item;
        world.visit(level);
    }

    @Override
    public final void 游戏发生在一个被称作提瓦特的幻想世界(int index) {
        // Hands the stored fields to the static Bl method in constructor order, with level as the
        // final argument.
        Bl.如果你不知道去哪里就来我直播间被斯巴达选中的人将被授予魔人((Bl) host, (u5c31u50cfu4f60u7684u4ebau751fu7ccau5f04u7ccau5f04u4e0du5c31u5b8cu4e86u4e48u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7ea2u5893u5e02u7684u5e7bu60f3u4e16u754c_2) payload, (ListViewHolder) extra, level);
    }

    @Override
    public final void onStart(ControlPanel first, ControlPanel second, double value, String label, BattleSetup kind, BattleSetup mode, boolean flag, UploadOptions options) {
        var mode2 = level;
        var intent = (Runnable) host;
        var follow = (PaymentInfo) payload;
        var callback = (xd) extra;
        // Wraps the call arguments and the stored fields into an Upload, passing level as its mode
        // and host as its Runnable, and hands it to Dispatcher to run.
        Dispatcher.run(new Upload(first, second, value, options, mode2, mode, kind, intent, follow, callback));
    }
}
