/*
 * Creates a GestureHost that reports back to this loader and gives it an initial source, zoom
 * limit, display options, center and zoom. It then offers two passes over the host's layers: one
 * applies every layer, the other refreshes every layer. Both passes read the layer manager from
 * the host made in the constructor and use the same loop, which stops as soon as the iterator has
 * no next element.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.Context;

import java.util.Iterator;

import androidx.datastore.preferences.protobuf.u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2;

import control.DisplayOptions;
import control.ViewController;
import geo.Coordinate;
import handler.HostHandler;
import layers.Layer;
import layers.LayerIterable;
import layers.LayerList;
import layers.LayerManager;
import source.SourceTypes;

public final class SceneLoader implements HostListener {

    public Runnable callback;
    public MapObject length;
    public MapObject settings;

    public final GestureHost controller;

    public SceneLoader(Context context) {
        // Passes this loader as the listener so the host can call back into it; the source type is
        // set before any view settings.
        controller = new GestureHost(this, context);
        controller.setSourceType(SourceTypes.DEFAULT);

        Coordinate center = new Coordinate(48.85825, 2.29448);
        // Caps zoom at 20.0, above the starting level of 7.0 set at the end of the constructor.
        controller.maxZoom = 20.0;
        controller.handler = new HostHandler(controller);

        DisplayOptions displayOptions = controller.displayOptions;
        displayOptions.mode = 2;
        displayOptions.level = 0.0F;

        ViewController viewController = controller.viewController;
        // Center and zoom are set through the host's view controller, so the view starts at this
        // fixed coordinate at zoom 7.0.
        viewController.setCenter(center);
        viewController.zoom.setLevel(7.0);
    }

    public final void applyElements() {
        LayerManager layerManager = controller.layerManager;
        LayerList layerList = layerManager.layers;
        Iterator iterator = new LayerIterable(layerManager)
                .iterator();
        // Walks every layer known to the host and applies it.
        while (true) {
            // This cast succeeds only if LayerIterable returns that iterator type; otherwise a
            // ClassCastException ends the pass before any layer is touched.
            u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2 layerIterator = (u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) iterator;
            if (!layerIterator.hasNext()) {
                // An empty layer list returns at once, with nothing applied.
                return;
            }
            ((Layer) layerIterator.next())
                    .apply();
        }
    }

    public final void refreshSpirits() {
        LayerManager layerManager = controller.layerManager;
        LayerList layerList = layerManager.layers;
        Iterator iterator = new LayerIterable(layerManager)
                .iterator();
        // Walks every layer known to the host and refreshes it.
        while (true) {
            u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2 layerIterator = (u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) iterator;
            if (!layerIterator.hasNext()) {
                return;
            }
            ((Layer) layerIterator.next())
                    .refresh();
        }
    }
}
