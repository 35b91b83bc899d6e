/*
 * Builds a recorder that owns a tracker and a dispatcher, wires a set of pipeline components into
 * the inherited component list and the world's scene, and tears them down in release. The public
 * constructor creates the resource loader and tracker, then passes them to the private constructor
 * so that one loader instance reaches the superclass and every component. Construction ends by
 * keeping the guide ahead of the bounce view in the component list. After release, the dispatcher
 * and loader fields are null.
 */
package app.quest.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import callbacks.StateListener;
import geometry.Offset;
import loader.ResourceLoader;
import pipeline.ActionTask;
import pipeline.AssetLoader;
import pipeline.BounceView;
import pipeline.ChildView;
import pipeline.DialogClickListener;
import pipeline.Dispatcher;
import pipeline.GameCallback;
import pipeline.Guide;
import pipeline.ItemList;
import pipeline.Phase;
import tracking.Tracker;

public final class CameraRecorder extends BaseRecorder {
    public final Tracker tracker;
    public Dispatcher dispatcher;
    public final Guide guide;
    public final BounceView bounceView;

    public CameraRecorder(Context context,
            StateListener listener) {
        this(context, new ResourceLoader(context,
                1), new Tracker(context), listener);
    }

    // The loader has to reach the superclass and the components built below.
    private CameraRecorder(Context context, ResourceLoader loader, Tracker tracker,
            StateListener listener) {
        super(loader, listener);
        this.tracker = tracker;
        dispatcher = new Phase();
        AssetLoader assetLoader = new AssetLoader(loader,
                context.getAssets(), listener);
        components.add(assetLoader);
        ItemList itemHolder;
        // The holder type follows the dispatcher's type: an AssetLoader without an asset manager
        // when the dispatcher is also a ChildView, otherwise an ActionTask.
        if (dispatcher instanceof ChildView) {
            itemHolder = new AssetLoader(loader,
                    listener);
        } else {
            itemHolder = new ActionTask(loader,
                    listener);
        }
        components.add(itemHolder);
        GameCallback callback = new GameCallback(loader,
                listener);
        components.add(callback);
        // The guide groups the three components made above, in the order asset loader, item
        // holder, callback, and is then registered as a component itself.
        Guide guide = new Guide();
        guide.add(assetLoader);
        guide.add(itemHolder);
        guide.add(callback);
        this.guide = guide;
        components.add(this.guide);
        bounceView = new BounceView(listener,
                dispatcher, this.tracker);
        components.add(bounceView);
        world.offsets.add(new Offset(-1,
                1));
        world.offsets.add(new Offset(1,
                0));
        // The world starts disabled and hidden.
        world.enabled = false;
        world.visible = false;
        ((List) world.scene.items).add(assetLoader);
        ((List) world.scene.items).add(itemHolder);
        ((List) world.scene.items).add(callback);
        ((List) world.scene.items).add(bounceView);
        world.observers.add(this);
        ArrayList components = this.components;
        int bounceIndex = -1;
        int travelerIndex = -1;
        // Records the first index of each by identity. If the list held only these five, the guide
        // sits at 3 and the bounce view at 4, so 3 >= 4 is false and nothing is swapped.
        for (int i = 0; i < components.size(); i++) {
            Object item = components.get(i);
            if (bounceIndex == -1 && item == bounceView) {
                bounceIndex = i;
            }
            if (travelerIndex == -1 && item == this.guide) {
                travelerIndex = i;
            }
        }
        // Keep the guide ahead of the bounce view in the component order.
        if (bounceIndex != -1 && travelerIndex != -1 && travelerIndex >= bounceIndex) {
            components.set(bounceIndex, this.guide);
            components.set(travelerIndex, bounceView);
        }
    }

    @Override
    public final void release() {
        // A local copy is used so the null check and the release act on the same reference.
        // Clearing the field makes a later release skip it.
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.release();
        }
        this.dispatcher = null;
        synchronized (components) {
            // Each element is cast to DialogClickListener, so any component that does not
            // implement it throws ClassCastException here.
            for (DialogClickListener item : (ArrayList<DialogClickListener>) components) {
                item.release();
            }
        }
        synchronized (pendingTasks) {
            pendingTasks.clear();
        }
        ResourceLoader loader = this.loader;
        if (loader != null) {
            // The loader's owner link is cleared before this recorder drops its own reference.
            loader.owner = null;
            this.loader = null;
        }
        reset();
        reset();
    }
}
