/*
 * Provides one class whose behavior depends on which constructor built it: a regex-driven source
 * tokenizer with a cached grammar lookup, an idle-connection sweep for a pool, big-endian integer
 * readers over an InputStream, a Gson-style no-argument instance factory, audio attribute
 * building, a binder call to an SMS retrieval service, and getters for a set of crash-session
 * files. The field kind records which role an instance was built for, and value holds the single
 * object that role works on. Each method casts value to the type it needs, so a method must only
 * be called on an instance whose constructor stored that type. The static tokenizing methods share
 * no instance state.
 */
package app.highlight;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.os.Parcel;
import android.util.Log;

import com.google.gson.JsonIOException;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.telegram.ui.Components.rw;
import org.telegram.ui.Components.tw;
import org.telegram.ui.Components.ww;

import StatusFlags.TimeSource;
import StatusFlags.BuildInfo;

import app.sample.ExitHelper;

import app.runtime.ResultFactory;

import app.config.ErrorHolder;

import app.flow.FixedResultFunction;
import app.flow.ResultSource;
import app.flow.ResultStep;

import app.media2.AnimalFriend;

import app.game.ui.ClipConfig;

import app.anim.Listener;
import app.audio.AudioApi29;
import app.audio.AudioApi32;
import app.audio.AudioConfig;
import app.checks.NullChecks;
import app.compat.BackupDirs;
import app.compat.CompatState;
import app.core.Provider;
import app.crash.SessionFileSet;
import app.defaults.DefaultEntry;
import app.deps.DependencyProvider;
import app.events.Subscriber;
import app.friends.Logger;
import app.game.ui.StyleEntry;
import app.gms.ServiceClient;
import app.io.Sockets;
import app.live.Extractor;
import app.net.Connection;
import app.net.Pool;
import app.platform.Hook;
import app.reflect.ReflectionUtil;
import app.scheduling.Scheduler;
import app.sms.SmsBinders;
import app.sms.SmsClient;
import app.sms.SmsResultCallback;
import app.sms.SmsServiceProxy;
import app.subscriptions.SubscriberEntry;
import app.syntax.CodeNode;
import app.syntax.GrammarRegistry;
import app.syntax.LanguageGrammar;
import app.syntax.PatternRule;
import app.syntax.PlainText;
import app.syntax.SyntaxElement;
import app.syntax.TokenRule;
import app.timing.ClockState;
import app.tuning.TuningOptions;

/**
 * The methods cast value to different types, so the kind chosen at construction decides which
 * methods can be called without a ClassCastException.
 */
public final class ActionDispatcher implements Provider, AnimalFriend, Logger, ResultStep, Hook, Extractor, rw, tw {

    /**
     * Role code set by every constructor; only createInstance branches on it, taking its EnumSet
     * path for 19 and its constructor path for any other value.
     */
    public int kind;

    /**
     * The object for the current role, for example a Pool, an InputStream, a Constructor, a Type,
     * a GrammarRegistry or a SessionFileSet.
     */
    public Object value;

    /**
     * The argument is not read; kind is fixed at 10, and the TuningOptions receives this instance
     * as its first argument.
     */
    public ActionDispatcher(int i) {
        kind = 10;
        value = new TuningOptions(this, 5, 1.0f, false, 4, 0);
    }

    /**
     * The first argument picks both kind and the initial value; the second argument is not read.
     */
    public ActionDispatcher(int i, int capacity) {
        kind = i;
        switch (i) {
            // Kind 28 starts with a zeroed array of eight floats.
            case 28:
                float[] buffer = new float[8];
                value = buffer;
                break;
            case 24:
                // same pool the TimeUnit constructor builds
                value = new Pool(Scheduler.INSTANCE, TimeUnit.MINUTES);
                break;
            // Kind 11 holds the subscriber list that removeRef walks; a copy-on-write list lets
            // removeRef remove entries while it iterates.
            case 11:
                value = new CopyOnWriteArrayList<>();
                break;
            // Any other kind gets a fresh DefaultEntry.
            default:
                value = new DefaultEntry();
                break;
        }
    }

    /**
     * Stores the given object unchanged, so the caller must pass the type that the chosen kind's
     * methods will cast value to.
     */
    public ActionDispatcher(int i, Object tag) {
        kind = i;
        value = tag;
    }

    /**
     * Kind 18 keeps the preferences, and clears them once when the marker file is first created
     * while stored entries are present.
     */
    public ActionDispatcher(Context context) {
        kind = 18;
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.value = prefs;
        Object state = CompatState.INSTANCE;
        File dir = BackupDirs.noBackupDir(context);
        File baseFile = new File(dir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this check already ran, so the preferences are left as they
        // are.
        if (!baseFile.exists()) {
            try {
                // a fresh marker file means the app data was restored, so stale state is dropped
                if (baseFile.createNewFile()) {
                    boolean empty;
                    // Both the read and the clear lock on this instance, so another thread locking
                    // on the same instance does not interleave with them.
                    synchronized (this) {
                        empty = prefs.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            prefs.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker leaves the preferences untouched; the exception
                // only reaches the log check and is not rethrown.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Builds the pool on the shared scheduler with the given unit and delegates to the Pool
     * constructor, giving kind 24.
     */
    public ActionDispatcher(TimeUnit timeUnit) {
        this(new Pool(Scheduler.INSTANCE, timeUnit));
    }

    public ActionDispatcher(Pool pool) {
        kind = 24;
        value = pool;
    }

    /**
     * Copies content type, flags and usage into platform AudioAttributes; the builder setters for
     * capture policy and spatialization exist only from API 29 and 32, so each is applied only at
     * or above its level.
     */
    public ActionDispatcher(AudioConfig attributes) {
        kind = 7;
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(attributes.contentType)
                .setFlags(attributes.flags)
                .setUsage(attributes.usage);
        int sdkInt = BuildInfo.SDK_INT;
        if (sdkInt >= 29) {
            AudioApi29.setAllowedCapturePolicy(builder, attributes.capturePolicy);
        }
        if (sdkInt >= 32) {
            AudioApi32.setSpatializationBehavior(builder, attributes.spatialization);
        }
        value = builder.build();
    }

    /**
     * The integer is not read; this behaves exactly like the single-argument constructor.
     */
    public ActionDispatcher(AudioConfig attributes, int i) {
        this(attributes);
    }

    /**
     * Splits the nodes in tokens, starting at startIndex and text offset startPosition, by
     * applying each rule of the grammar in order. Each match replaces a plain node with up to
     * three nodes: the text before it, a syntax element, and the text after it. Syntax nodes are
     * never split again, and every node covers at least one character. With oneShot set, each
     * pattern stops after its first match or first failed plain node. Processing stops when
     * stopRule is reached.
     */
    public static void tokenize(String text, ArrayList tokens, LanguageGrammar grammar, int startIndex, int startPosition, boolean oneShot, TokenRule stopRule) {
        int textLength = text.length();
        for (TokenRule rule : (List<TokenRule>) grammar.getRules()) {
            // Recursive calls pass the rule that triggered them, so only rules earlier in the
            // grammar are reapplied.
            if (rule == stopRule) {
                return;
            }
            for (PatternRule patternRule : (List<PatternRule>) rule.patterns) {
                boolean lookbehind = patternRule.lookbehind;
                boolean greedy = patternRule.greedy;
                int position = startPosition;
                int lookbehindLength = 0;
                // position tracks the text offset of node index; every iteration adds the current
                // node's length at the end of its pass.
                for (int index = startIndex; index < tokens.size(); index++) {
                    // Every node covers at least one character, so having more nodes than
                    // characters means the list has been corrupted.
                    if (tokens.size() > textLength) {
                        throw new RuntimeException("Prism4j internal error. Number of entry nodes is greater that the text length.\nNodes: " + tokens + "\nText: " + text);
                    }
                    CodeNode node = (CodeNode) tokens.get(index);
                    nodeDone:
                    {
                        // Syntax nodes are skipped: their length is added to position and the loop
                        // moves on.
                        if (!node.isSyntax()) {
                            PlainText plainText = (PlainText) node;
                            Pattern regex = patternRule.regex;
                            Matcher matcher;
                            boolean matched;
                            String tokenText;
                            int positionOffset;
                            int removeCount;
                            if (greedy && index != tokens.size() - 1) {
                                // a greedy pattern may span several plain text nodes
                                matcher = regex.matcher(text);
                                // A greedy match is searched in the whole text from the current
                                // node's offset, so it can run past the end of this node.
                                matcher.region(position, textLength);
                                if (!matcher.find()) {
                                    break;
                                }
                                // from is the absolute offset where the token starts after the
                                // lookbehind group; to is the absolute end of the whole match.
                                int from = matcher.start();
                                if (lookbehind) {
                                    from += matcher.group(1).length();
                                }
                                int matchStart = matcher.start();
                                int to = matcher.group(0).length() + matchStart;
                                int size = tokens.size();
                                int nodeStart = position;
                                int k;
                                // Walks forward from index, adding node lengths to position. Nodes
                                // that end at or before from are dropped from the span by
                                // advancing index. The walk stops after reaching to, at a syntax
                                // node or just after a greedy syntax element.
                                for (k = index; k < size; k++) {
                                    if (position >= to) {
                                        if (((CodeNode) tokens.get(k)).isSyntax()) {
                                            break;
                                        }
                                        CodeNode previous = (CodeNode) tokens.get(k - 1);
                                        if (previous.isSyntax() && ((SyntaxElement) previous).greedy) {
                                            break;
                                        }
                                    }
                                    position += ((CodeNode) tokens.get(k)).textLength();
                                    if (from >= position) {
                                        index++;
                                        nodeStart = position;
                                    }
                                }
                                // If the span would start at a syntax node, the match is abandoned
                                // for this node; position is rewound so the length added below
                                // stays correct.
                                if (((CodeNode) tokens.get(index)).isSyntax()) {
                                    position = nodeStart;
                                    break nodeDone;
                                }
                                // The spanned nodes are merged into one string. positionOffset
                                // turns the absolute matcher offsets into offsets within
                                // tokenText, and removeCount is how many nodes it replaces.
                                tokenText = text.substring(nodeStart, position);
                                removeCount = k - index;
                                matched = true;
                                positionOffset = -nodeStart;
                                position = nodeStart;
                            } else {
                                // The non-greedy case matches only inside this node's own text, so
                                // offsets are already relative and exactly one node is replaced.
                                tokenText = plainText.literal;
                                matcher = regex.matcher(tokenText);
                                positionOffset = 0;
                                removeCount = 1;
                                matched = false;
                            }

                            // For a greedy match, matched is already true, so find is not called
                            // again and would not move the matcher.
                            if (!matched && !matcher.find()) {
                                if (oneShot) {
                                    break;
                                }
                            } else {
                                // A lookbehind pattern's first group is context, not token text. A
                                // missing group counts as length zero.
                                if (lookbehind) {
                                    String group = matcher.group(1);
                                    lookbehindLength = group != null ? group.length() : 0;
                                }

                                // Example: tokenText "ab" with a pattern matching "b" gives from 1
                                // and to 2, so "a" becomes a plain node before the new syntax
                                // element and no text remains after it.
                                int from = matcher.start() + positionOffset + lookbehindLength;
                                String match;
                                if (lookbehindLength > 0) {
                                    match = matcher.group().substring(lookbehindLength);
                                } else {
                                    match = matcher.group();
                                }
                                int to = match.length() + from;

                                // Removes the replaced nodes; the nodes that follow shift down, so
                                // index now points where the new nodes go.
                                for (int removed = 0; removed < removeCount; removed++) {
                                    tokens.remove(index);
                                }

                                // Text before the token becomes its own plain node, and position
                                // moves past it so it stays the offset of the syntax node.
                                if (from != 0) {
                                    String before = tokenText.substring(0, from);
                                    position = before.length() + position;
                                    tokens.add(index, new PlainText(before));
                                    index++;
                                }

                                // With an inside grammar, the token's text is tokenized
                                // recursively into children; otherwise the element holds one plain
                                // node.
                                LanguageGrammar inside = patternRule.inside;
                                boolean tokenized = inside != null;
                                List children = tokenized
                                        ? tag(match, inside)
                                        : Collections.singletonList(new PlainText(match));

                                int afterIndex = index + 1;  // where the text after the match goes
                                int syntaxIndex = index;
                                tokens.add(syntaxIndex, new SyntaxElement(rule.name, children,
                                        patternRule.alias, match, greedy, tokenized));

                                // Text left after the token becomes a plain node right after the
                                // syntax element; a later iteration tries this pattern on it
                                // again.
                                if (to < tokenText.length()) {
                                    String after = tokenText.substring(to);
                                    tokens.add(afterIndex, new PlainText(after));
                                }

                                // When several nodes were merged, earlier rules are reapplied once
                                // from the new element onward, because the merge may have
                                // disturbed their results.
                                if (removeCount != 1) {
                                    tokenize(text, tokens, grammar, syntaxIndex, position, true, rule);
                                }

                                if (oneShot) {
                                    break;
                                }

                                // The loop's final step then adds the syntax element's length, so
                                // the next iteration starts at the text that followed the match.
                                index = syntaxIndex;
                            }
                        }
                    }
                    position += ((CodeNode) tokens.get(index)).textLength();
                }
            }
        }
    }

    /**
     * Parses "key: value" into the map of lists. For example, "a : b:c" appends "b:c" under "a",
     * because the split keeps everything after the first colon. An item with no colon is ignored,
     * and repeated keys collect all their values in order.
     */
    public static void addEntry(String item, TreeMap lexemes) {

        String[] kv = item.split(":", 2);

        if (kv.length < 2) {
            return;
        }

        String key = kv[0].trim();

        String value = kv[1].trim();

        List<String> values = (List<String>) lexemes.get(key);

        if (values == null) {
            values = new ArrayList<>();
            lexemes.put(key, values);
        }

        values.add(value);
    }

    /**
     * Starts from one plain node holding the whole text. Empty text is returned as that single
     * node without running any rules, which keeps the nodes-versus-characters check in tokenize
     * from failing.
     */
    public static ArrayList tag(String text, LanguageGrammar grammar) {
        ArrayList tokens = new ArrayList(3);
        tokens.add(new PlainText(text));

        if (text.length() > 0) {
            tokenize(text, tokens, grammar, 0, 0, false, null);
        }

        return tokens;
    }

    /**
     * No action on frame updates.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {

    }

    /**
     * Value must be a Pool. Connections with no pending work are removed and marked closed while
     * their lock is held. Their sockets are closed only after the lock is released, and busy
     * connections stay in the queue.
     */
    public final void resolveConnections() {
        Pool pool = (Pool) this.value;
        Iterator iterator = pool.queue.iterator();

        while (iterator.hasNext()) {
            Connection connection = (Connection) iterator.next();

            Socket socket;
            synchronized (connection) {
                // only idle connections are closed
                if (connection.pending.isEmpty()) {
                    iterator.remove();
                    connection.closed = true;
                    socket = connection.socket;
                    NullChecks.checkNotNull(socket);
                } else {
                    socket = null;
                }
            }

            if (socket == null) {
                continue;
            }
            Sockets.closeQuietly(socket);
        }

        // The pool itself is closed only once no connection remains queued.
        if (pool.queue.isEmpty()) {
            pool.pool.close();
        }
    }

    /**
     * Same lookup as getGrammar, but an unknown language raises NullPointerException instead of
     * returning null.
     */
    public final LanguageGrammar resolveGrammar(String id) {
        LanguageGrammar grammar = getGrammar(id);
        if (grammar == null) {
            throw new NullPointerException("Requested language is not found: ".concat(id));
        }
        return grammar;
    }

    @Override
    public final void onError(ww player, Exception e) {
    }

    /**
     * Ignores its argument and always wraps Boolean.TRUE.
     */
    @Override
    public final FixedResultFunction get(Object result) {
        return ResultFactory.create(Boolean.TRUE);
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, float pixelRatio, int rotation) {
    }

    /**
     * This and the other file getters require value to be a SessionFileSet.
     */
    @Override
    public final File getMetadataFile() {
        return ((SessionFileSet) value).metadataFile;
    }

    @Override
    public final File getSessionFile() {
        return ((SessionFileSet) value).sessionFile;
    }

    /**
     * Reads four bytes as a big-endian int; each byte is masked to 0..255 to undo sign extension.
     * Example: bytes 01 02 03 04 give 16909060. Hitting end of stream throws EOFException from
     * readByte.
     */
    public final int readPackedInt() throws IOException {
        return (this.readByte() & 255) << 24 |
                (this.readByte() & 255) << 16 |
                (this.readByte() & 255) << 8 |
                this.readByte() & 255;
    }

    /**
     * Replaces whatever value held with the provider; the isLoggable result is discarded.
     */
    @Override
    public final void setListener(DependencyProvider provider) {
        this.value = provider;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Value must be a ClockState. The timestamp is read under the shared lock; when none is
     * available the base time becomes one above Long.MIN_VALUE. refresh(true) then runs with the
     * new base time.
     */
    public final void syncClock() {
        ClockState clock = (ClockState) this.value;
        long time;
        synchronized (TimeSource.LOCK) {
            time = TimeSource.available ? TimeSource.timestamp : -9223372036854775807L;
        }
        int mode = ClockState.MODE;
        clock.baseTime = time;
        clock.refresh(true);
    }

    /**
     * Every entry whose subscriber is the same object is flagged removed and dropped. The iterator
     * works on a snapshot, so removing from the list does not disturb the loop.
     */
    public final void removeRef(Subscriber subscriber) {
        Iterator iterator = ((CopyOnWriteArrayList) this.value).iterator();

        while (iterator.hasNext()) {
            SubscriberEntry entry = (SubscriberEntry) iterator.next();
            if (entry.subscriber == subscriber) {
                entry.removed = true;
                ((CopyOnWriteArrayList) this.value).remove(entry);
            }
        }

    }

    // seven bits per byte, high bit of each byte ignored
    public final int readPackedInt7() throws IOException {
        // Each byte contributes its low seven bits, so the result is at most 268435455. Example:
        // bytes 81 00 00 00 give 1 << 21 = 2097152.
        return (this.readByte() & 127) << 21 |
                (this.readByte() & 127) << 14 |
                (this.readByte() & 127) << 7 |
                this.readByte() & 127;
    }

    @Override
    public final void fadeIn() {
        // Only a clip that is not visible fades, going from transparent to opaque over 200 ms; a
        // visible one keeps its current alpha.
        if (!((ClipConfig) this.value).visible) {
            ((ClipConfig) this.value).view.setAlpha(0.0F);
            ((ClipConfig) this.value).view.animate().alpha(1.0F).setListener(new Listener(11, this)).setDuration(200L);
        }

    }

    @Override
    public final File getAppFile() {
        return ((SessionFileSet) value).appFile;
    }

    @Override
    public final void onEvent(int state, boolean playWhenReady) {
        // State 4 calls trigger(0L, false) before play; state 1 only plays; any other state does
        // nothing.
        if (state == 4) {
            ((ClipConfig) this.value).mode.trigger(0L, false);
            ((ClipConfig) this.value).mode.play();
        } else if (state == 1) {
            ((ClipConfig) this.value).mode.play();
        }

    }

    /**
     * read may return fewer bytes than asked for, so it is called until the array is full. A
     * length of zero returns an empty array without reading. A read returning zero or less counts
     * as end of stream.
     */
    public final byte[] readBytes(int length) throws IOException {
        byte[] bytes = new byte[length];
        int count = 0;
        while (count < length) {
            int len = ((InputStream) this.value).read(bytes, 0 + count, length - count);
            if (len <= 0) {
                throw new EOFException();
            } else {
                count += len;
            }
        }
        return bytes;
    }

    /**
     * Kind 19 treats value as the generic type of an EnumSet. Any other kind treats it as a
     * no-argument Constructor.
     */
    @Override
    public final Object createInstance() {
        switch (this.kind) {
            case 19: {
                Type type = (Type) this.value;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
                }

                // The element type must be a plain class. For example, EnumSet<TimeUnit> yields an
                // empty set for TimeUnit, while a wildcard argument is rejected.
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
                }

                return EnumSet.noneOf((Class) elementType);
            }
            default:
                try {
                    // Failures become unchecked exceptions naming the constructor. For an
                    // exception thrown inside the constructor, the underlying cause is attached
                    // instead of the reflection wrapper.
                    return ((Constructor) this.value).newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe((Constructor) this.value) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe((Constructor) this.value) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ErrorHolder holder = ReflectionUtil.ERROR_HOLDER;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }

    @Override
    public final File getDeviceFile() {
        return ((SessionFileSet) value).deviceFile;
    }

    @Override
    public final File getOsFile() {
        return ((SessionFileSet) value).osFile;
    }

    /**
     * skip may skip fewer bytes than requested, so it is repeated until length is reached. A zero
     * or negative return throws EOFException. A length of zero or less skips nothing.
     */
    public final void skipFully(long length) throws IOException {
        long count = 0L;
        while (count < length) {
            long len = ((InputStream) this.value).skip(length - count);
            if (len <= 0L) {
                throw new EOFException();
            } else {
                count += len;
            }
        }
    }

    /**
     * Value must be a GrammarRegistry. Aliases are mapped first, so "html" and "xml" share one
     * cache entry under "markup". Returns null when no grammar exists.
     */
    public final LanguageGrammar getGrammar(String id) {
        GrammarRegistry registry = (GrammarRegistry) this.value;

        // aliases resolve to the grammar that serves them
        switch (id) {
            case "dotnet":
                id = "csharp";
                break;
            case "mathml":
            case "svg":
            case "xml":
            case "html":
                id = "markup";
                break;
            case "js":
                id = "javascript";
                break;
            case "kt":
            case "kts":
                id = "kotlin";
                break;
            case "tex":
            case "context":
                id = "latex";
                break;
            case "yml":
                id = "yaml";
                break;
            case "shell":
                id = "bash";
                break;
            case "webmanifest":
                id = "json";
                break;
            default:
                break;
        }

        HashMap cache = registry.cache;
        LanguageGrammar grammar = (LanguageGrammar) cache.get(id);
        // NONE marks a language already looked up and not found
        LanguageGrammar none = GrammarRegistry.NONE;

        // A cached NONE sentinel is turned back into null, so failed lookups are not retried.
        if (grammar != null) {
            if (none == grammar) {
                grammar = null;
            }
        } else {
            // On a cache miss the registry is asked once, and the result, or NONE if it found
            // nothing, is stored under the resolved id.
            grammar = GrammarRegistry.obtain(this, id);
            if (grammar == null) {
                cache.put(id, none);
            } else {
                cache.put(id, grammar);
            }
        }

        return grammar;
    }

    /**
     * Returning false tells the platform this listener will release the SurfaceTexture itself.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return false;
    }

    @Override
    public final ExitHelper getHelper() {
        SessionFileSet files = (SessionFileSet) this.value;
        // Returns null when there is no core entry; getDumpFile has no such check.
        return files.core != null ? (ExitHelper) files.core.exitInfo : null;
    }

    /**
     * isValid and getPosition treat their argument as a StyleEntry and return its stored fields
     * unchanged.
     */
    @Override
    public final boolean isValid(Object entry) {
        return ((StyleEntry) entry).enabled;
    }

    /**
     * InputStream.read returns -1 at end of stream, which becomes EOFException. Other values
     * 0..255 are narrowed to a signed byte, so 200 becomes -56, and callers mask it back.
     */
    public final byte readByte() throws IOException {
        int value = ((InputStream) this.value).read();
        if (value < 0) {
            throw new EOFException();
        } else {
            return (byte) value;
        }
    }

    @Override
    public final int getPosition(Object entry) {
        return ((StyleEntry) entry).position;
    }

    /**
     * The client must be an SmsClient and the result a ResultSource. The request parcel carries
     * the service interface token and a callback binder that will report to that source, and is
     * sent as transaction code 1.
     */
    @Override
    public final void callService(ServiceClient client, Object result) {
        try {
            ServiceClient smsClient = (SmsClient) client;
            ResultSource source = (ResultSource) result;
            SmsServiceProxy service = (SmsServiceProxy) smsClient.getService();
            SmsResultCallback callback = new SmsResultCallback(source);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int mode = SmsBinders.MODE;
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();

            try {
                service.remote.transact(1, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels return to the pool whether or not the transaction threw.
                data.recycle();
                reply.recycle();
            }

        } catch (Throwable e) {
            // Every failure, checked or not, leaves this method as an undeclared throwable through
            // rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public final File getDumpFile() {
        return (File) ((SessionFileSet) this.value).core.dumpFile;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // T is erased, so the cast performs no check and the original throwable is thrown
        // unchanged; the method never returns normally.
        throw (T) e;
    }
}
