package core;

import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import org.telegram.tgnet.TLRPC;

import collection.LongIntMap;
import model.Dialog;
import model.UserFull;
import util.IdMap;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * The messages controller as the deferred handlers see it: full profiles, blocked users, chat
 * folder updates and two peer maps that expire at expireTime (server seconds).
 */
public class MessagesController extends AccountHolder {
    /** A peer-map reload is in flight. */
    public boolean updating;
    public int expireTime;
    public IdMap primaryPeers;
    public IdMap secondaryPeers;
    /** The queued expiry check, if any. */
    public ControllerTask pendingCheck;

    /** Chat folder updates by folder id. */
    public final SparseArray<ChatlistUpdatesState> chatlistUpdates = new SparseArray<>();
    /** Users we blocked: user id to 1. */
    public final LongIntMap blockedPeers = new LongIntMap();
    public final LongSparseArray<UserFull> fullUsers = new LongSparseArray<>();
    public final LongSparseArray<Boolean> loadingFullUsers = new LongSparseArray<>();
    public final HashSet<Long> loadedFullUsers = new HashSet<>();
    public final LongSparseArray<Long> fullUsersLoadTime = new LongSparseArray<>();
    public final LongSparseArray<TLRPC.Photo> profilePhotos = new LongSparseArray<>();
    public final LongSparseArray<Dialog> dialogsById = new LongSparseArray<>();
    /** The dialogs of each folder in list order, as sortDialogs left them. */
    public final SparseArray<ArrayList<Dialog>> dialogsByFolder = new SparseArray<>();

    /** Newest last message first. */
    public static final Comparator<Dialog> BY_TOP_MESSAGE = (a, b) -> Integer.compare(b.top_message, a.top_message);

    public MessagesController(int account) {
        super(account);
    }

    public NotificationsController getNotificationsController() {
        return NotificationsController.getInstance(currentAccount);
    }

    public MediaDataController getMediaDataController() {
        return MediaDataController.getInstance(currentAccount);
    }

    /** Keeps the profile photo a full profile brought; null drops the one kept. */
    public void applyProfile(long userId, TLRPC.Photo photo) {
        if (photo != null) {
            profilePhotos.put(userId, photo);
        } else {
            profilePhotos.remove(userId);
        }
    }

    /**
     * Whether the peer maps were checked now: when expireTime has passed (or force) they are
     * dropped and true is returned; while still valid it returns false and the caller queues a
     * check for expireTime.
     */
    public boolean checkPending(boolean force) {
        if (!force && getConnectionsManager().getCurrentTime() < expireTime) {
            return false;
        }
        primaryPeers = null;
        secondaryPeers = null;
        expireTime = 0;
        return true;
    }

    /** Rebuilds each folder's list from dialogsById in order (null: newest last message first). */
    public void sortDialogs(Comparator<Dialog> order) {
        dialogsByFolder.clear();
        for (int i = 0; i < dialogsById.size(); i++) {
            Dialog dialog = dialogsById.valueAt(i);
            ArrayList<Dialog> list = dialogsByFolder.get(dialog.folder_id);
            if (list == null) {
                list = new ArrayList<>();
                dialogsByFolder.put(dialog.folder_id, list);
            }
            list.add(dialog);
        }
        for (int i = 0; i < dialogsByFolder.size(); i++) {
            Collections.sort(dialogsByFolder.valueAt(i), order != null ? order : BY_TOP_MESSAGE);
        }
    }
}
