package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

/** Gets the emoji found for a sticker search query; mapping collects them as TextHolders. */
public interface StickerSearchListener {
    void search(String query, ArrayList mapping);
}
