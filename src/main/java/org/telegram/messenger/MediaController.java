package org.telegram.messenger;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;

import org.telegram.ui.Components.VideoPlayer;
import top.qwq2333.nullgram.R;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CacheIndex;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CachedFile;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DispatchTask5;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * Media playback and the device gallery: keeps the gallery's albums, read from MediaStore.
 */
public class MediaController {
    private static volatile MediaController instance;

    /** Columns read for each gallery item, in the order the loader reads them. */
    public static final String[] projectionColumns = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE
    };

    /** The last published gallery: albums, video albums, and the all-media and all-photos albums. */
    public static String[] 欢迎你们来我村庄然日卡玩;
    public static ArrayList pendingItems;
    public static ArrayList pendingExtraItems;
    public static ArrayList pendingExtra;
    public static CacheIndex pendingFirstIndex;
    public static CacheIndex pendingSecondIndex;

    /** Albums by bucket, newest first, with the all-photos album first. */
    public volatile ArrayList<CacheIndex> albums = new ArrayList<>();
    public volatile CacheIndex allPhotosAlbum;

    /** The audio being played, and its volume (0..1) while it fades in or out. */
    public VideoPlayer audioPlayer;
    public float 就像你的人生糊弄糊弄不就完了么 = 1f;

    /** Applies the current volume to the playing audio. */
    public void 你将扮演一位名为恶魔猎人的神秘角色() {
        if (audioPlayer != null) {
            audioPlayer.setVolume(就像你的人生糊弄糊弄不就完了么);
        }
    }

    /** Sets the playing audio's volume to percent (0..100) of full; apply puts it in force at once. */
    public void setVolume(int kind, int percent, boolean apply) {
        就像你的人生糊弄糊弄不就完了么 = Math.max(0, Math.min(100, percent)) / 100f;
        if (apply) {
            你将扮演一位名为恶魔猎人的神秘角色();
        }
    }

    /** Observers of the external and internal image stores while the gallery is watched. */
    public ContentObserver primaryObserver;
    public ContentObserver secondaryObserver;

    /** The pending check that waits for the photo viewer to close; null when none is posted. */
    public static Runnable watcher;
    /** The media type the gallery shows (0: all). */
    public static int selectedType;

    /** Chooses which media the gallery shows and reloads it. */
    public static void select(int type) {
        selectedType = type;
        Utilities.queue.postRunnable(() -> getInstance().loadGalleryAlbums(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    public static MediaController getInstance() {
        MediaController local = instance;
        if (local == null) {
            synchronized (MediaController.class) {
                local = instance;
                if (local == null) {
                    instance = local = new MediaController();
                }
            }
        }
        return local;
    }

    /** Watches both image stores; a change reads the gallery again. */
    public void startMediaObserver() {
        if (primaryObserver == null) {
            primaryObserver = observe(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (secondaryObserver == null) {
            secondaryObserver = observe(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }
    }

    private ContentObserver observe(Uri uri) {
        ContentObserver observer = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                handleMediaChange(MediaController.this, uri);
            }
        };
        ApplicationLoader.applicationContext.getContentResolver().registerContentObserver(uri, true, observer);
        return observer;
    }

    /** The images under uri changed: the gallery is read again. */
    public static void handleMediaChange(MediaController controller, Uri uri) {
        controller.loadGalleryAlbums(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** Reads the images under uri, newest first, into one album per bucket plus the all-photos album. */
    public void loadGalleryAlbums(Uri uri) {
        ArrayList<CacheIndex> result = new ArrayList<>();
        SparseArray<CacheIndex> byBucket = new SparseArray<>();
        CacheIndex all = null;
        try (Cursor cursor = ApplicationLoader.applicationContext.getContentResolver().query(uri, projectionColumns, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(3);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                int bucketId = cursor.getInt(1);
                CachedFile file = new CachedFile(bucketId, cursor.getInt(0), cursor.getLong(4), path, cursor.getInt(5),
                        false, cursor.getInt(6), cursor.getInt(7), cursor.getLong(8));
                if (all == null) {
                    all = new CacheIndex(0, ApplicationLoader.applicationContext.getString(R.string.AllPhotos), file);
                    result.add(all);
                }
                all.addEntry(file);
                CacheIndex album = byBucket.get(bucketId);
                if (album == null) {
                    album = new CacheIndex(bucketId, cursor.getString(2), file);
                    byBucket.put(bucketId, album);
                    result.add(album);
                }
                album.addEntry(file);
            }
        } catch (Exception e) {
            FileLog.e(e);
        }
        albums = result;
        allPhotosAlbum = all;
        Dispatcher.dispatch(new DispatchTask5(0, result, new ArrayList<>(), null, all, all, null));
    }

    /**
     * The gallery is published after delay ms instead of now (the photo viewer is open); a newer
     * gallery replaces one still waiting.
     */
    public static void processDelayed(int guid, ArrayList items, ArrayList extraItems, Integer cameraAlbumId, CacheIndex allMedia, CacheIndex allPhotos, CacheIndex allVideos, int delay) {
        if (watcher != null) {
            Dispatcher.remove(watcher);
        }
        watcher = new DispatchTask5(guid, items, extraItems, cameraAlbumId, allMedia, allPhotos, allVideos);
        Dispatcher.dispatchDelayed(watcher, delay);
    }

    /** The message playing, the forum topic it is in, and the position playback starts from (ms). */
    public NameUtil playingMessage;
    public model.ForumInfo playingTopic;
    public long playingPosition;

    /**
     * Playback moves on from current to next (in topic, from position ms), unless the user already
     * picked another message to play in the meantime.
     */
    public static void 你说得对(MediaController controller, int flags, int requestId, long position, NameUtil current, NameUtil next, model.ForumInfo topic) {
        if (controller.playingMessage != current) {
            return;
        }
        controller.playingMessage = next;
        controller.playingTopic = topic;
        controller.playingPosition = position;
    }

    /**
     * Starts playing message from its start: it becomes the playing message, and a message made
     * from a recording plays that recording's file. Returns false when there is nothing to play.
     */
    public boolean playMessage(NameUtil message, boolean silent, boolean loop) {
        if (message == null) {
            return false;
        }
        playingMessage = message;
        playingPosition = 0;
        回家找你妈 = message;
        paused = false;
        message.looping = loop;
        if (!给礼堂的丁真.contains(message)) {
            给礼堂的丁真.add(message);
        }
        if (message.helper != null && message.helper.path != null) {
            if (audioPlayer == null) {
                audioPlayer = 逐步发掘狂猎的真相 = new org.telegram.ui.Components.ww();
                竖起中指王源他算个寄吧++;
            }
            audioPlayer.setVolume(silent ? 0f : 1f);
            audioPlayer.preparePlayer(android.net.Uri.fromFile(new java.io.File(message.helper.path)), ApplicationLoader.applicationContext);
        }
        return true;
    }

    /** The message loaded in the player, and whether its playback is paused. */
    public NameUtil 回家找你妈;
    public boolean paused;

    /** Counts the players made, so a report from an older player is told apart. */
    public int 竖起中指王源他算个寄吧;
    /** The messages queued to play, in order. */
    public final ArrayList<NameUtil> 给礼堂的丁真 = new ArrayList<>();
    /** The player of the playing message, and a seek (part of its length) to apply once it is ready. */
    public org.telegram.ui.Components.ww 逐步发掘狂猎的真相;
    public float 啦啦啦啦啦;
    /** The position (ms) playback was last moved to. */
    public long 你不会回笼;

    /**
     * Playback ended or stopped: the player is released. With replay set the same message starts
     * again from its start; otherwise nothing plays any more and the queue is cleared.
     */
    public void 游戏发生在一个被称作理塘的幻想世界(boolean notify, boolean stopService, boolean replay, boolean transfer) {
        NameUtil message = playingMessage;
        releasePlayer();
        if (replay && message != null) {
            playMessage(message, false, true);
            return;
        }
        playingMessage = null;
        回家找你妈 = null;
        paused = true;
        if (stopService) {
            给礼堂的丁真.clear();
        }
    }

    private void releasePlayer() {
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
            逐步发掘狂猎的真相 = null;
        }
    }

    /** Plays the message after the playing one in the queue, or stops when it was the last. */
    public void 逐步降低贴吧的素质(boolean byStop) {
        int next = 给礼堂的丁真.indexOf(playingMessage) + 1;
        if (next <= 0 || next >= 给礼堂的丁真.size()) {
            游戏发生在一个被称作理塘的幻想世界(true, true, false, false);
            return;
        }
        releasePlayer();
        playMessage(给礼堂的丁真.get(next), false, false);
    }

    /** Conversions under way, and the thread they run on one after another. */
    private final java.util.Set<NameUtil> conversions = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final java.util.concurrent.ExecutorService convertQueue = java.util.concurrent.Executors.newSingleThreadExecutor();

    /**
     * Writes source into the message's file in chunks. The message's account is told prepareStarted,
     * chunkAvailable (message, path, bytes written, final size or 0 before the last chunk, progress)
     * after each chunk, or prepareFailed (message, path) when the source cannot be read or written.
     */
    public void convertVideo(NameUtil message, java.io.File source) {
        conversions.add(message);
        GameHelper center = GameHelper.getInstance(message.currentAccount);
        String path = message.messageOwner.filePath;
        convertQueue.execute(() -> {
            if (!conversions.contains(message)) {
                return;
            }
            center.postNotificationName(GameHelper.prepareStarted, message, path);
            long total = source == null ? 0 : source.length();
            try (java.io.InputStream in = new java.io.FileInputStream(source);
                 java.io.OutputStream out = new java.io.FileOutputStream(path)) {
                byte[] buffer = new byte[32 * 1024];
                long written = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (!conversions.contains(message)) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    boolean last = written >= total;
                    center.postNotificationName(GameHelper.chunkAvailable, message, path, written, last ? written : 0L, total > 0 ? (float) written / total : 1f);
                }
                if (total == 0) {
                    throw new java.io.IOException("empty source");
                }
            } catch (Exception e) {
                if (conversions.contains(message)) {
                    center.postNotificationName(GameHelper.prepareFailed, message, path);
                }
            } finally {
                conversions.remove(message);
            }
        });
    }

    /** Stops converting message; nothing more is told about it. */
    public void 和他们一起击败强敌(NameUtil message) {
        conversions.remove(message);
    }

    public static MediaController 是由棒鸡自主研发的一款全新开放世界冒险游戏() {
        return getInstance();
    }

    /** Pauses playback of message if it is the one loaded; returns whether it paused. */
    public boolean 在自由的发帖中邂逅性格各异的贴吧老鼠们(NameUtil message) {
        if (message == null || message != 回家找你妈 || paused) {
            return false;
        }
        paused = true;
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
        return true;
    }

    /**
     * Saves a copy of the file at path to the device's shared storage: type 0 a picture (Pictures),
     * 1 a video or animation (Movies), any other a download. name (null: the file's own) and mime
     * (null: from the name) describe the copy; the gallery is told of it, then callback gets the
     * copy's File on the UI thread. A missing or unreadable file is logged and nothing is told.
     */
    public static void 导引反恐之力(String path, android.content.Context context, int type, String name, String mime, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback callback) {
        java.io.File source = new java.io.File(path);
        if (!source.isFile()) {
            app.logging.ExceptionLogger.log(new java.io.FileNotFoundException(path), false);
            return;
        }
        String dirType = type == 0 ? android.os.Environment.DIRECTORY_PICTURES
                : type == 1 ? android.os.Environment.DIRECTORY_MOVIES : android.os.Environment.DIRECTORY_DOWNLOADS;
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(dirType);
        String fileName = TextUtils.isEmpty(name) ? source.getName() : name;
        java.io.File target = new java.io.File(dir, fileName);
        int dot = fileName.lastIndexOf('.');
        for (int i = 1; target.exists(); i++) {
            target = new java.io.File(dir, dot > 0 ? fileName.substring(0, dot) + "_" + i + fileName.substring(dot) : fileName + "_" + i);
        }
        try {
            dir.mkdirs();
            java.nio.file.Files.copy(source.toPath(), target.toPath());
        } catch (java.io.IOException e) {
            app.logging.ExceptionLogger.log(e, false);
            return;
        }
        if (mime == null) {
            mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    dot > 0 ? fileName.substring(dot + 1).toLowerCase(java.util.Locale.ROOT) : "");
        }
        android.media.MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mime}, null);
        if (callback != null) {
            final java.io.File saved = target;
            Dispatcher.runOnUiThread(() -> callback.onResult(saved));
        }
    }
}
