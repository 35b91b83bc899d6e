/*
 * Plain data types for instant-view page blocks: four block kinds extend the abstract PageBlock, a
 * TLObject, and each carries only public fields with no methods of its own.
 */
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Blocks of an instant-view page. */
public class TL_iv {

    /**
     * Common supertype so blocks of any kind can be held together; it adds nothing to TLObject.
     */
    public abstract static class PageBlock extends TLObject {
    }

    public static class pageBlockPhoto extends PageBlock {
        public long photo_id;
    }

    public static class pageBlockVideo extends PageBlock {
        public long video_id;
    }

    public static class pageBlockMap extends PageBlock {
        public TLRPC.GeoPoint geo;
        public int zoom;
        public int w;
        public int h;
    }

    public static class pageBlockMath extends PageBlock {
        public String source;
    }
}
