package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/** The account's documents known to be downloaded or downloading, by message. */
public class FileLoader {

    private static final ConcurrentHashMap<Integer, FileLoader> instances = new ConcurrentHashMap<>();

    public final int currentAccount;
    /** Messages whose document is in the download list, keyed "dialogId_messageId". */
    public final ConcurrentHashMap<String, NameUtil> downloads = new ConcurrentHashMap<>();

    public static FileLoader getInstance(int account) {
        return instances.computeIfAbsent(account, FileLoader::new);
    }

    public FileLoader(int account) {
        currentAccount = account;
    }

    /** Records the messages of a download list. */
    public void 游戏发生在一个被称作理塘的幻想世界(ArrayList messages) {
        for (Object item : messages) {
            NameUtil message = (NameUtil) item;
            downloads.put(message.getDialogId() + "_" + message.getId(), message);
        }
    }
}
