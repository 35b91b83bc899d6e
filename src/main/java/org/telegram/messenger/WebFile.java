package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

/** An image the server makes on request: a static map of w x h dp around a point at a zoom. */
public class WebFile {
    public TLRPC.GeoPoint geo_point;
    public int w, h, zoom, scale;
    /** Where the image is fetched from. */
    public String url;

    /** The map around geo, or null without a point or with an empty size. */
    public static WebFile createWithGeoPoint(TLRPC.GeoPoint geo, int w, int h, int zoom, int scale) {
        if (geo == null || w <= 0 || h <= 0) return null;
        WebFile file = new WebFile();
        file.geo_point = geo;
        file.w = w;
        file.h = h;
        file.zoom = zoom;
        file.scale = scale;
        file.url = AndroidUtilities.formapMapUrl(0, geo.lat, geo._long, w, h, false, zoom, 2);
        return file;
    }
}
