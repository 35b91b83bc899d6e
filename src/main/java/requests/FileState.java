package requests;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.telegram.tgnet.TLRPC;

import common.LocationShareFragment;

/**
 * A file download waiting for its part hashes: received parts queue in items until the hashes
 * come, then each part is checked against the hash of its offset.
 */
public class FileState {
    public static LocationShareFragment shareFragment;

    public int state;
    public boolean pending = true;
    public HashMap<Long, TLRPC.TL_fileHash> hashIndex;
    public final ArrayList<Item> items = new ArrayList<>();
    public Object owner;
    public int kind;
    /** Parts whose bytes matched their hash, in order of acceptance. */
    public final ArrayList<Item> verified = new ArrayList<>();

    public void setState(int state, boolean pending) {
        this.state = state;
        this.pending = pending;
    }

    /** Keeps the part when its bytes match the known hash of its offset; false when it must be dropped. */
    public boolean tryRemove(Item item, Object reason) {
        byte[] bytes = item.bytes();
        TLRPC.TL_fileHash hash = hashIndex == null ? null : hashIndex.get(item.offset);
        if (bytes == null || hash == null || hash.hash == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            if (!Arrays.equals(digest, hash.hash)) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        verified.add(item);
        return true;
    }
}
