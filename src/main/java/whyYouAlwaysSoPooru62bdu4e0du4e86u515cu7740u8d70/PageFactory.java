package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * The emoji of each picker page, as code points in hex joined by '-'
 * (StickerRepository.toText turns one into text).
 */
public final class PageFactory {
    public static final String[][] emojis = {
            {"1F600", "1F602", "1F60D", "1F609", "1F622", "1F44D", "1F44B", "2764-FE0F"},
            {"1F436", "1F431", "1F98A", "1F43B", "1F33B", "1F332"},
            {"1F34E", "1F355", "2615", "1F382"},
            {"26BD", "1F3B8", "1F697", "2708-FE0F"},
            {"1F4F1", "1F4A1", "1F4DA", "1F381"},
            {"1F1FA-1F1F8", "1F1EF-1F1F5"},
    };
}
