/*
 * Keeps one shared holder of the search client, created from the application context and held only
 * weakly. indexItem wraps a single item in a dispatcher and hands it to that client.
 */
package app.search.indexing;

import android.content.Context;

import com.google.android.gms.internal.clearcut.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2;

import java.lang.ref.WeakReference;

import app.config.AppInitializer;

public final class SearchClientHolder {
    /**
     * Because the reference is weak, getInstance may build a new holder once no caller still holds
     * the old one.
     */
    public static WeakReference<SearchClientHolder> instanceRef;
    public final u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 client;

    public SearchClientHolder(Context context) {
        this.client =  new u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2(
                context,
                2);
    }

    /**
     * Synchronization stops two threads from each creating a holder. AppInitializer.initialize
     * runs on every call, including cache hits.
     */
    public static synchronized SearchClientHolder getInstance(Context context) {
        AppInitializer.initialize(context);
        SearchClientHolder instance = instanceRef == null ? null : (SearchClientHolder) instanceRef.get();
        if (instance != null) {
            return instance;
        }
        // Using the application context keeps the long-lived client from holding on to a
        // shorter-lived context such as an activity.
        context = context.getApplicationContext();

        SearchClientHolder searchClientHolder = new SearchClientHolder(context);
        instanceRef = new WeakReference<>(searchClientHolder);
        return searchClientHolder;
    }

    public final void indexItem(FantasyWorld item) {
        // This changes the caller's item, setting its metadata state to 2 before it is sent.
        item.metadata.state = 2;
        FantasyWorld[] fantasyWorlds = {item};
        AnimationUpdateDispatcher animationUpdateDispatcher = new AnimationUpdateDispatcher(fantasyWorlds);
        this.client.在这里被神选中的人将被授予神之眼(1,animationUpdateDispatcher);

    }

}
