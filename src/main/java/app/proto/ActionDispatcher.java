/*
 * Holds several unrelated helpers in one class, and the constructor chosen decides which one an
 * instance is. The roles are a protobuf-style varint and UTF-8 writer over a ByteBuffer (tag 6), a
 * FLAC frame seeker (tag 3), a bitmap and frame-buffer pool (tag 19), a JSON-path stack (tag 14),
 * a stack-trace trimmer (tag 9), a username resolver with a cache (tag 18), a log payload encoder
 * (tag 7), a position-ordered lookup table (tag 5), a playback listener (tag 17) and an HTTP
 * CONNECT handshake. The fields value, extra2 and index change type and meaning with the role, and
 * each method casts them to what it needs. Calling a method on an instance built for another role
 * therefore fails with a ClassCastException.
 */
package app.proto;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2;
import com.google.android.exoplayer2.extractor.u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2;
import com.google.android.exoplayer2.extractor.u5bfcu5f15u5143u7d20u4e4bu529b_2;
import com.google.android.exoplayer2.extractor.u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2;
import com.google.android.gms.internal.clearcut.u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2;
import com.google.android.gms.internal.clearcut.u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6_2;
import com.google.android.gms.internal.clearcut.u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2;
import com.google.android.gms.internal.clearcut.u8d34u5427u542bu6709u4e00u4e2au88abu79f0u4f5cu5b59u7b11u5dddu5427u7684u8d34u5427u4e16u754c_2;
import com.google.android.gms.internal.clearcut.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2;
import com.google.android.gms.internal.clearcut.zzft;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;
import java.util.zip.Deflater;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.tw;
import org.telegram.ui.Components.ww;

import StatusFlags.ByteWriter;
import StatusFlags.ResultCallback;

import app.config.CodedWriter;
import app.config.DialogClickListener;
import app.config.GameCallback;
import app.config.ItemList;
import app.config.Logger2;
import app.config.ReflectionUtil;
import app.config.StateHolder;
import app.config.StateWrapper;

import callback.LongCallback;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import core.BitmapMessage;
import core.CacheEntry;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import core.PopupFadeListener;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.RequestCallback2;
import core.RequestRegistry;

import crash.StackFilter;

import encoders.Encoder;
import encoders.MessageEncoder;

import encoding.EncoderConfig;

import json.JsonWriterConfig;
import json.MessageWriter;

import lang.DialogHelper;

import log.ErrorLog;

import media.MediaUtil;

import path.PathMarker;

import proxy.ProxyConfig;
import proxy.ProxyTask;
import proxy.ReadHelper;

import render.FrameBuffer;
import render.Limits;

import segment.SegmentSource;

import serial.ActionTask;
import serial.ActionTaskHolder;

import session.ChatSession;

import app.notify.sound.ClientSettings;

import tl.ImageWriter;
import tl.RequestObject;

/**
 * Multi-purpose holder; {@link #tag} selects the role an instance plays and
 * how {@link #value}, {@link #extra2} and {@link #index} are interpreted.
 */
public final class ActionDispatcher implements u5bfcu5f15u5143u7d20u4e4bu529b_2, StackFilter, tw {
    /**
     * Main payload of the role. For example it is the ByteBuffer for the writer, the
     * FlacStreamMetadata for seeking, the SparseArray for position lookup and the LruCache for
     * username resolution.
     */
    public Object value;
    public Object extra2;
    /**
     * Holds an account number, a port, a cursor, a frame marker, a size key or a limit, depending
     * on the role.
     */
    public int index;
    /**
     * Set once by the constructor. Only toString switches on it; every other method assumes the
     * matching role without checking.
     */
    public int tag;

    public ActionDispatcher() {
        // With no argument the instance is the bitmap and frame-buffer pool.
        this(19);
    }

    public ActionDispatcher(int i) {
        this.tag = i;
        switch (i) {
            case 14:
                // Tag 14 starts an eight-slot path stack whose parallel int slots are -1, with
                // index -1 meaning the stack is empty. getPath reads index + 1 entries, so it
                // reads none here.
                this.value = new Object[8];
                int[] iArr = new int[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iArr[i2] = -1;
                }
                this.extra2 = iArr;
                this.index = -1;
                return;
            case 19:
                // Both arrays get one slot per pooled frame. prepareBuffers fills them later.
                int count = Limits.MAX_SIZE;
                this.value = new FrameBuffer[count];
                this.extra2 = new Bitmap[count];
                return;
            default:
                this.value = new Object[8];
                this.index = 0;
                return;
        }
    }

    public ActionDispatcher(int account, int tag) {
        this.tag = tag;
        if (tag != 18) {
            this.index = account;
            // Every other tag binds to the per-account holder and connection manager, which
            // sendBoostsStatusRequest uses.
            this.value = AccountHolder.getInstance(account);
            this.extra2 = ConnectionsManager.getInstance(account);
            return;
        }
        // Tag 18 keeps up to 100 resolved usernames, plus a map from username to the callbacks
        // waiting on a request that has already been sent.
        this.value = new LruCache<>(100);
        this.extra2 = new HashMap<>();
        this.index = account;
    }

    public ActionDispatcher(Object value, int index, Object extra, int tag) {
        this.tag = tag;
        this.value = value;
        this.index = index;
        this.extra2 = extra;
    }

    public ActionDispatcher(Object value, Object extra, int index, int tag) {
        this.tag = tag;
        this.value = value;
        this.extra2 = extra;
        this.index = index;
    }

    public ActionDispatcher(int index, String value, Map map) {
        this.tag = 13;
        this.index = index;
        this.value = value;
        this.extra2 = map;
    }

    public ActionDispatcher(StackFilter[] stackFilterArr) {
        this.tag = 9;
        // Stack traces longer than 1024 frames are trimmed. ClientSettings is the last trimmer and
        // is built with the same 1024 limit.
        this.index = 1024;
        this.value = stackFilterArr;
        this.extra2 = new ClientSettings(1024, 1);
    }

    public ActionDispatcher(MediaController mediaController, int i, NameUtil message) {
        // Playback listener: index identifies which playback this listener belongs to, compared in
        // 导引光能之力.
        this.tag = 17;
        this.extra2 = mediaController;
        this.index = i;
        this.value = message;
    }

    public ActionDispatcher(ChatSession session, int account) {
        this.tag = 7;
        // The StateHolder carries the per-call flags that toUtf8Bytes sets before encoding the
        // session.
        this.extra2 = new StateHolder();
        this.value = session;
        ReflectionUtil.clear();
        this.index = account;
    }

    public ActionDispatcher(ProxyTask task, int i) {
        this.tag = 12;
        this.extra2 = task;
        // The latch has count 1, so a single countDown releases any waiter.
        this.value = new CountDownLatch(1);
        this.index = i;
    }

    public ActionDispatcher(SegmentSource source) {
        this.tag = 5;
        this.value = new SparseArray<>();
        this.extra2 = source;
        // index -1 marks the table as unused. addCallback and findValue switch it to 0 on first
        // use.
        this.index = -1;
    }

    // Keeps a deflated copy of the buffer in a temporary cache file.
    public ActionDispatcher(ByteBuffer buffer, int i, RectF rect) {
        // Tag 20 keeps the rectangle and index alongside a compressed copy of the pixel data.
        this.tag = 20;
        this.value = rect;
        this.index = i;
        try {
            // If the temp file cannot be created, extra2 stays null and the compression step below
            // is skipped.
            this.extra2 = File.createTempFile("paint", ".bin",
                    ApplicationLoader.游戏发生在一个被称作太阳系的幻想世界.getCacheDir());
        } catch (Exception e) {
            ErrorLog.log(e, true);
        }
        if (this.extra2 != null) {
            try {
                // buffer.array() needs an array-backed buffer. The input starts at arrayOffset
                // rather than at position and spans remaining bytes.
                byte[] bytes = buffer.array();
                FileOutputStream stream = new FileOutputStream((File) this.extra2);
                // Level 1 is the fastest compression. nowrap true writes raw deflate data with no
                // zlib header or checksum.
                Deflater deflater = new Deflater(1, true);
                try {
                    deflater.setInput(bytes, buffer.arrayOffset(), buffer.remaining());
                    deflater.finish();
                    byte[] chunk = new byte[1024];
                    // Drains the compressor 1024 bytes at a time until finish() has flushed
                    // everything.
                    while (!deflater.finished()) {
                        stream.write(chunk, 0, deflater.deflate(chunk));
                    }
                } finally {
                    // The finally block frees the Deflater's native memory and closes the file
                    // even when a write throws.
                    deflater.end();
                    stream.close();
                }
            } catch (Exception e) {
                ErrorLog.log(e, true);
            }
        }
    }

    /**
     * The callbacks below are required by the implemented interfaces and do nothing here. The
     * boolean one always answers false.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void 在这里被神选中的人将被授予神之眼() {
    }

    @Override
    public final void 但是鬼泣五(int i, int i1, float f, int i2) {
    }

    @Override
    public final void 但是烟神(ww player, Exception exception) {
    }

    @Override
    public final boolean 游戏发生在一个被称作炙热沙城的幻想世界(SurfaceTexture surfaceTexture) {
        return false;
    }

    /**
     * Writes a length-delimited field (wire type 2): tag, varint length, then raw bytes. Field 1
     * with three bytes starts 0x0A 0x03. If the bytes do not fit, zzft is thrown after the tag and
     * length have already been written.
     */
    public final void writeBytes(int i, byte[] bArr) throws zzft {
        int length;
        writeTag(i, 2);
        writeUInt32(bArr.length);
        length = bArr.length;
        if (((ByteBuffer) this.value).remaining() >= length) {
            ((ByteBuffer) this.value).put(bArr, 0, length);
            return;
        }
        throw new zzft(((ByteBuffer) this.value).position(), ((ByteBuffer) this.value).limit());
    }

    public final void writeUInt64(long j) throws zzft {
        // Emits 7 bits per byte, low group first, with the high bit as a continuation flag. 300
        // becomes 0xAC 0x02. The unsigned shift makes negative values take 10 bytes.
        while ((-128 & j) != 0) {
            writeRawByte((((int) j) & 127) | 128);
            j >>>= 7;
        }
        writeRawByte((int) j);
    }

    public final void writeRawByte(int i) throws zzft {
        // Only the low 8 bits are kept. A full buffer raises zzft carrying position and limit
        // instead of BufferOverflowException.
        byte b = (byte) i;
        if (((ByteBuffer) this.value).hasRemaining()) {
            ((ByteBuffer) this.value).put(b);
            return;
        }
        throw new zzft(((ByteBuffer) this.value).position(), ((ByteBuffer) this.value).limit());
    }

    public final void writeString(int i, String str) {
        try {
            writeTag(i, 2);
            try {
                // The fast path works when the prefix for the char count and for the worst case of
                // 3 bytes per char have the same size. The real UTF-8 length lies between those
                // two, so its prefix has that size too.
                int varint32Size = varint32Size(str.length());
                if (varint32Size == varint32Size(str.length() * 3)) {
                    int position = ((ByteBuffer) this.value).position();
                    if (((ByteBuffer) this.value).remaining() < varint32Size) {
                        throw new zzft(position + varint32Size, ((ByteBuffer) this.value).limit());
                    }
                    ((Buffer) this.value).position(position + varint32Size);
                    encodeUtf8(str, (ByteBuffer) this.value);
                    int position2 = ((ByteBuffer) this.value).position();
                    ((Buffer) this.value).position(position);
                    writeUInt32((position2 - position) - varint32Size);
                    ((Buffer) this.value).position(position2);
                    return;
                }
                // When the prefix size is uncertain, the exact length is computed in a separate
                // pass before encoding.
                writeUInt32(utf8Length(str));
                encodeUtf8(str, (ByteBuffer) this.value);
            } catch (BufferOverflowException e) {
                // Overflow from encodeUtf8 is reported as zzft with the buffer's position and
                // limit. The original exception is kept as its cause.
                zzft zzft2 = new zzft(((ByteBuffer) this.value).position(), ((ByteBuffer) this.value).limit());
                zzft2.initCause(e);
                throw zzft2;
            }
        } catch (zzft e2) {
            // writeString declares no checked exceptions, so zzft is rethrown through sneakyThrow
            // unchanged.
            throw sneakyThrow(e2);
        }
    }

    public final void writeUInt32(int i) throws zzft {
        // Same scheme as writeUInt64. 1 becomes 0x01 and 128 becomes 0x80 0x01. A negative int
        // uses the unsigned shift and takes 5 bytes.
        while ((i & -128) != 0) {
            writeRawByte((i & 127) | 128);
            i >>>= 7;
        }
        writeRawByte(i);
    }

    public final void writeTag(int i, int i2) throws zzft {
        // The field number goes in the upper bits and the wire type in the low 3 bits. Field 2
        // with wire type 2 gives 18, written as 0x12.
        writeUInt32((i << 3) | i2);
    }

    public ActionDispatcher(byte[] bytes, int length) {
        // Only the first length bytes of the array are writable.
        this(ByteBuffer.wrap(bytes, 0, length));
    }

    public ActionDispatcher(ByteBuffer buffer) {
        this.tag = 6;
        this.value = buffer;
        // Little-endian order affects only multi-byte puts. Varints and strings are written byte
        // by byte and are unaffected.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public ActionDispatcher(FlacStreamMetadata flacStreamMetadata, int i) {
        this(i, flacStreamMetadata);
    }

    public ActionDispatcher(int i, FlacStreamMetadata flacStreamMetadata) {
        // Tag 3: index is the two-byte frame start marker compared in readLastSample, and extra2
        // is the holder that receives the parsed sample number.
        this.tag = 3;
        this.value = flacStreamMetadata;
        this.index = i;
        this.extra2 = new u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2(0);
    }

    public static int varint32Size(int i) {
        // Counts 7-bit groups by testing which high bits are set. 127 needs 1 byte, 300 needs 2,
        // and any negative value needs 5.
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & i) == 0) {
            return 3;
        }
        if ((i & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    // Scans forward from the peek position for the next frame and returns its sample number.
    public final long readLastSample(u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2 phase) throws IOException {
        // Each pass tests one offset as a possible frame start while more than 6 bytes remain by
        // the input's reported figures.
        while (phase.被神选中的人将被授予电子烟() < phase.你说得对() - 6L) {
            FlacStreamMetadata metadata = (FlacStreamMetadata) this.value;
            int frameStartMarker = this.index;
            u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 holder = (u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2) this.extra2;
            long startPosition = phase.被神选中的人将被授予电子烟();
            byte[] header = new byte[2];
            boolean found = false;
            phase.引导尼古丁之力(header, 0, 2);
            // The two bytes are joined big-endian; 0xFF followed by 0xF8 gives 0xFFF8, which must
            // equal the marker held in index.
            if ((((header[0] & 0xff) << 8) | (header[1] & 0xff)) == frameStartMarker) {
                ByteWriter scratch = new ByteWriter(16);
                System.arraycopy(header, 0, scratch.data, 0, 2);
                byte[] data = scratch.data;
                int total = 0;
                int read;
                // Reads up to 14 more bytes after the header into the 16-byte scratch buffer. The
                // loop stops early at end of stream, and setLimit records how many bytes the loop
                // read.
                for (; total < 14; total += read) {
                    read = phase.你将扮演一位名为旅行者的神秘角色(data, 2 + total, 14 - total);
                    if (read == -1) {
                        break;
                    }
                }
                scratch.setLimit(total);
                phase.找回失散的亲人同时();
                // Moves back to where the candidate began before parsing, so a failed match has
                // not consumed the bytes.
                phase.你将扮演一位名为芙蓉王的神秘角色((int) (startPosition - phase.和它们一起击败强敌()));
                // MediaUtil.parseFrame decides whether the header is a real frame and, on success,
                // stores its sample number in the holder.
                found = MediaUtil.parseFrame(scratch, metadata, frameStartMarker, holder);
            } else {
                phase.找回失散的亲人同时();
                phase.你将扮演一位名为芙蓉王的神秘角色((int) (startPosition - phase.和它们一起击败强敌()));
            }
            if (found) {
                break;
            }
            // Steps one byte forward so every offset is tried as a frame start.
            phase.你将扮演一位名为芙蓉王的神秘角色(1);
        }
        // No frame was found before the tail. The input is moved to the end and the stream's total
        // sample count is reported.
        if (phase.被神选中的人将被授予电子烟() >= phase.你说得对() - 6L) {
            phase.你将扮演一位名为芙蓉王的神秘角色((int) (phase.你说得对() - phase.被神选中的人将被授予电子烟()));
            return ((FlacStreamMetadata) this.value).totalSamples;
        }
        // Otherwise this is the sample number that parseFrame stored for the frame found.
        return ((u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2) this.extra2).你说得对;
    }

    public static int utf8Length(CharSequence charSequence) {
        int length = charSequence.length();
        int extra = 0;
        int i = 0;
        // Skips the leading ASCII run, whose chars are 1 byte each and are already counted by
        // starting from length.
        while (i < length && charSequence.charAt(i) < '\u0080') {
            i++;
        }
        int i2 = length;
        while (i < length) {
            char charAt = charSequence.charAt(i);
            if (charAt < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127, adding one byte for 2-byte
                // characters without a branch.
                i2 += (127 - charAt) >>> 31;
                i++;
                continue;
            }
            int length2 = charSequence.length();
            while (i < length2) {
                char charAt2 = charSequence.charAt(i);
                if (charAt2 < '\u0800') {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    // Characters from 0x800 up add 2, giving 3 bytes. A valid surrogate pair adds
                    // 2 per pair and skips the low half, giving 4 bytes for two chars. For "aé€"
                    // the result is 3 + 1 + 2 = 6.
                    extra += 2;
                    if ('\ud800' <= charAt2 && charAt2 <= '\udfff') {
                        if (Character.codePointAt(charSequence, i) < 65536) {
                            // A lone surrogate cannot be encoded, so the length cannot be
                            // measured.
                            throw new IllegalArgumentException("Unpaired surrogate at index " + i);
                        }
                        i++;
                    }
                }
                i++;
            }
            i2 += extra;
            break;
        }
        // A sum below the char count can only come from int overflow. The message reports the true
        // size by adding 2^32 back.
        if (i2 < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) i2) + 4294967296L));
        }
        return i2;
    }

    public static int tagSize(int i) {
        // Wire-type bits never change the varint size, so fields 1 to 15 take 1 byte and field 16
        // takes 2.
        return varint32Size(i << 3);
    }

    public static void encodeUtf8(CharSequence charSequence, ByteBuffer byteBuffer) {
        // A read-only buffer is refused before anything is written.
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        } else if (byteBuffer.hasArray()) {
            try {
                byte[] array = byteBuffer.array();
                // For array-backed buffers the code writes straight into the backing array between
                // the current position and the limit. The buffer position is updated only at the
                // end.
                int arrayOffset = byteBuffer.arrayOffset() + byteBuffer.position();
                int remaining = byteBuffer.remaining();
                int length = charSequence.length();
                int limit = remaining + arrayOffset;
                int i = 0;
                // Fast loop for the ASCII prefix. It stops at the first non-ASCII char or when the
                // array is full.
                while (i < length) {
                    int i2 = i + arrayOffset;
                    if (i2 >= limit) {
                        break;
                    }
                    char ascii = charSequence.charAt(i);
                    if (ascii >= '\u0080') {
                        break;
                    }
                    array[i2] = (byte) ascii;
                    i++;
                }
                if (i == length) {
                    arrayOffset += length;
                } else {
                    arrayOffset += i;
                    while (i < length) {
                        char charAt = charSequence.charAt(i);
                        if (charAt < '\u0080' && arrayOffset < limit) {
                            array[arrayOffset++] = (byte) charAt;
                        } else if (charAt < '\u0800' && arrayOffset <= limit - 2) {
                            // 960 and 480 are wider than a byte, but after the cast only 0xC0 and
                            // 0xE0 remain as lead markers. é (0xE9) becomes 0xC3 0xA9.
                            array[arrayOffset++] = (byte) ((charAt >>> 6) | 960);
                            array[arrayOffset++] = (byte) ((charAt & 63) | 128);
                        } else if (('\ud800' > charAt || charAt > '\udfff') && arrayOffset <= limit - 3) {
                            array[arrayOffset++] = (byte) ((charAt >>> 12) | 480);
                            array[arrayOffset++] = (byte) (((charAt >>> 6) & 63) | 128);
                            array[arrayOffset++] = (byte) ((charAt & 63) | 128);
                        } else if (arrayOffset > limit - 4) {
                            StringBuilder stringBuilder = new StringBuilder("Failed writing ");
                            stringBuilder.append(charAt);
                            stringBuilder.append(" at index ");
                            stringBuilder.append(arrayOffset);
                            throw new ArrayIndexOutOfBoundsException(stringBuilder.toString());
                        } else {
                            int next = i + 1;
                            if (next != charSequence.length()) {
                                char charAt2 = charSequence.charAt(next);
                                if (Character.isSurrogatePair(charAt, charAt2)) {
                                    // A surrogate pair becomes 4 bytes with lead 0xF0. U+1F600 is
                                    // written as F0 9F 98 80, and both chars of the pair are
                                    // consumed.
                                    int toCodePoint = Character.toCodePoint(charAt, charAt2);
                                    array[arrayOffset++] = (byte) ((toCodePoint >>> 18) | 240);
                                    array[arrayOffset++] = (byte) (((toCodePoint >>> 12) & 63) | 128);
                                    array[arrayOffset++] = (byte) (((toCodePoint >>> 6) & 63) | 128);
                                    array[arrayOffset++] = (byte) ((toCodePoint & 63) | 128);
                                    i = next + 1;
                                    continue;
                                }
                                i = next;
                            }
                            // A high surrogate at the end of the input, or one not followed by a
                            // low surrogate, is rejected. A stray low surrogate is rejected too.
                            throw new IllegalArgumentException("Unpaired surrogate at index " + (i - 1));
                        }
                        i++;
                    }
                }
                // The position moves past the bytes written only when everything fit. On overflow
                // it stays where it was, although part of the array may already hold new bytes.
                byteBuffer.position(arrayOffset - byteBuffer.arrayOffset());
            } catch (ArrayIndexOutOfBoundsException e) {
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(e);
                throw bufferOverflowException;
            }
        } else {
            // Without a backing array, each byte goes through put, which throws
            // BufferOverflowException itself when the buffer is full.
            int length = charSequence.length();
            for (int i = 0; i < length; i++) {
                int charAt3 = charSequence.charAt(i);
                if (charAt3 >= 128) {
                    int lead;
                    if (charAt3 < 2048) {
                        lead = (charAt3 >>> 6) | 960;
                    } else {
                        if (charAt3 >= 55296 && 57343 >= charAt3) {
                            int next = i + 1;
                            if (next != charSequence.length()) {
                                char charAt4 = charSequence.charAt(next);
                                if (Character.isSurrogatePair((char) charAt3, charAt4)) {
                                    int toCodePoint2 = Character.toCodePoint((char) charAt3, charAt4);
                                    byteBuffer.put((byte) ((toCodePoint2 >>> 18) | 240));
                                    byteBuffer.put((byte) (((toCodePoint2 >>> 12) & 63) | 128));
                                    byteBuffer.put((byte) (((toCodePoint2 >>> 6) & 63) | 128));
                                    byteBuffer.put((byte) ((toCodePoint2 & 63) | 128));
                                    i = next;
                                    continue;
                                }
                                i = next;
                            }
                            throw new IllegalArgumentException("Unpaired surrogate at index " + (i - 1));
                        }
                        byteBuffer.put((byte) ((charAt3 >>> 12) | 480));
                        lead = ((charAt3 >>> 6) & 63) | 128;
                    }
                    byteBuffer.put((byte) lead);
                    charAt3 = (charAt3 & 63) | 128;
                }
                byteBuffer.put((byte) charAt3);
            }
        }
    }

    public static int stringFieldSize(int i, String str) {
        int tagSize = tagSize(i);
        int length = utf8Length(str);
        // Tag plus length prefix plus text bytes. Field 1 with "abc" takes 1 + 1 + 3 = 5 bytes.
        return (varint32Size(length) + length) + tagSize;
    }

    public static int varint64Size(long j) {
        // Each mask clears the next 7-bit group. 2^35 needs 6 bytes, and any negative long needs
        // 10.
        if ((-128 & j) == 0) {
            return 1;
        }
        if ((-16384 & j) == 0) {
            return 2;
        }
        if ((-2097152 & j) == 0) {
            return 3;
        }
        if ((-268435456 & j) == 0) {
            return 4;
        }
        if ((-34359738368L & j) == 0) {
            return 5;
        }
        if ((-4398046511104L & j) == 0) {
            return 6;
        }
        if ((-562949953421312L & j) == 0) {
            return 7;
        }
        if ((-72057594037927936L & j) == 0) {
            return 8;
        }
        return ((-9223372036854775808L & j) == 0 ? 9 : 10);
    }

    @Override
    public final u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 searchForTimestamp(u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2 input, long targetSample) throws IOException {
        // Reads the sample of the frame at the current point, then skips at least max(6,
        // minFrameSize) bytes so the second scan cannot find the same frame again.
        long initialPosition = input.和它们一起击败强敌();
        long initialSample = readLastSample(input);
        long initialPosition2 = input.被神选中的人将被授予电子烟();
        input.你将扮演一位名为芙蓉王的神秘角色(Math.max(6, ((FlacStreamMetadata) this.value).minFrameSize));
        long secondSample = readLastSample(input);
        long secondPosition = input.被神选中的人将被授予电子烟();
        // A target at or past the second frame gives the -2 result with that frame's sample and
        // position. A target before the first frame gives the -1 result with the starting
        // position. Otherwise the factory result carries the position reached by the first scan.
        if (initialSample > targetSample || secondSample <= targetSample) {
            return secondSample <= targetSample
                    ? new u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2(secondSample, -2, secondPosition)
                    : new u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2(initialSample, -1, initialPosition);
        } else {
            return u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2.你说得对(initialPosition2);
        }
    }

    @Override
    public final String toString() {
        // Tag 14 prints the JSON path and tag 15 prints extra2 and index as "name:3". Every other
        // tag falls back to Object.toString.
        switch (this.tag) {
            case 14:
                return getPath();
            case 15:
                StringBuilder stringBuilder4 = new StringBuilder(String.valueOf((String) this.extra2));
                stringBuilder4.append(":");
                stringBuilder4.append(this.index);
                return stringBuilder4.toString();
            default:
                return super.toString();
        }
    }

    // Reallocates the bitmaps when the size changed and creates missing frame buffers.
    public final void prepareBuffers(int height, int width) {
        // Packs width into the upper 16 bits and height into the lower ones. 1280 by 720 gives
        // 83886800, so any change in either dimension changes the key.
        int sizeKey = (width << 16) + height;
        boolean sizeChanged = this.index != sizeKey;
        this.index = sizeKey;
        for (int i = 0; i < Limits.MAX_SIZE; i++) {
            Bitmap[] bitmaps = (Bitmap[]) this.extra2;
            if (sizeChanged || bitmaps[i] == null) {
                if (bitmaps[i] != null) {
                    Bitmap bitmap = bitmaps[i];
                    // A bitmap being replaced is handed to the Utilities queue inside a
                    // BitmapMessage rather than just dropped.
                    Utilities.导引元素之力.和他们一起击败强敌(new BitmapMessage(15, bitmap));
                }
                ((Bitmap[]) this.extra2)[i] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            FrameBuffer[] buffers = (FrameBuffer[]) this.value;
            // Frame buffers are created only for empty slots with width * height * 2 bytes. A size
            // change leaves existing ones as they are.
            if (buffers[i] == null) {
                buffers[i] = new FrameBuffer(width * height * 2);
            }
        }
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // Traces already within the index limit (1024 for this role) are returned as they are.
        if (stackTraceElementArr.length <= this.index) {
            return stackTraceElementArr;
        }
        StackTraceElement[] trimmed = stackTraceElementArr;
        // Filters run in array order, and the loop stops once the result fits.
        for (StackFilter filter : (StackFilter[]) this.value) {
            if (trimmed.length <= this.index) {
                break;
            }
            trimmed = filter.trimStackTrace(stackTraceElementArr);
        }
        if (trimmed.length > this.index) {
            // If every filter still leaves it too long, ClientSettings does the final cut.
            return ((ClientSettings) this.extra2).trimStackTrace(trimmed);
        }
        return trimmed;
    }

    public final void grow() {
        // Both parallel arrays are copied to index * 2 slots so their lengths stay equal. With
        // index 8 they grow to 16.
        int newSize = this.index * 2;
        Object[] array = Arrays.copyOf((Object[]) this.value, newSize);
        this.value = array;
        int[] array2 = Arrays.copyOf((int[]) this.extra2, newSize);
        this.extra2 = array2;
    }

    public final void writeTo(int i, u8d34u5427u542bu6709u4e00u4e2au88abu79f0u4f5cu5b59u7b11u5dddu5427u7684u8d34u5427u4e16u754c_2 message) {
        // On the first call an output over the ByteBuffer is created and cached in extra2.
        // Array-backed buffers get one output type, and direct buffers get one of two others. A
        // read-only buffer without an array is refused.
        if (this.extra2 == null) {
            ByteBuffer buffer = (ByteBuffer) this.value;
            Logger logger = u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2.在自由的旅行中邂逅性格各异能力独特的同伴们;
            u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2 output;
            if (buffer.hasArray()) {
                output = new u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2(buffer);
            } else {
                if (!buffer.isDirect() || buffer.isReadOnly()) {
                    throw new IllegalArgumentException("ByteBuffer is read-only");
                }
                output = u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2.导引元素之力
                        ? new u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6_2(buffer)
                        : new com.google.android.gms.internal.clearcut.u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2(buffer);
            }
            this.extra2 = output;
            // index remembers the buffer position the output has already accounted for.
            this.index = ((ByteBuffer) this.value).position();
        } else if (this.index != ((ByteBuffer) this.value).position()) {
            ((u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2) this.extra2).贴吧含有一个被称作孙笑川吧的贴吧世界(
                    ((ByteBuffer) this.value).array(), this.index, ((ByteBuffer) this.value).position() - this.index);
            this.index = ((ByteBuffer) this.value).position();
        }
        u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2 output = (u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2) this.extra2;
        output.在自由的发帖中邂逅性格各异的贴吧老鼠们(i, message);
        output.是由百度自主研发的一款全新嘴炮论坛喷人平台();
        // After the field is written, index catches up with the new buffer position for the next
        // call.
        this.index = ((ByteBuffer) this.value).position();
    }

    // Mode 0 produces JSON text as UTF-8, any other mode the binary encoding.
    public final byte[] toUtf8Bytes(int mode) {
        ((StateHolder) this.extra2).flag = 1 == (mode ^ 1);
        // The line before sets flag true only for mode 0, since mode ^ 1 equals 1 only then. value
        // is reset to FALSE on each call, and the holder is attached to the session through a
        // StateWrapper.
        StateHolder holder = (StateHolder) this.extra2;
        holder.value = Boolean.FALSE;
        ChatSession session = (ChatSession) this.value;
        session.tag = new StateWrapper(holder);
        ReflectionUtil.clear();
        EncoderConfig config = EncoderConfig.INSTANCE;
        if (mode == 0) {
            CodedWriter codedWriter = new CodedWriter((ChatSession) this.value);
            JsonWriterConfig jsonConfig = new JsonWriterConfig();
            config.configure(jsonConfig);
            // Null fields are left out of the JSON.
            jsonConfig.ignoreNullValues = true;
            StringWriter stringWriter = new StringWriter();
            try {
                MessageWriter messageWriter = new MessageWriter(stringWriter, jsonConfig.objectEncoders,
                        jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues);
                messageWriter.writeObject(codedWriter);
                messageWriter.close();
                messageWriter.jsonWriter.flush();
            } catch (IOException e) {
            }
            try {
                // Java always supports UTF-8, so the catch below is needed only to satisfy the
                // checked exception.
                return stringWriter.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
            }
        }
        CodedWriter codedWriter = new CodedWriter((ChatSession) this.value);
        DialogClickListener dialogClickListener = new DialogClickListener();
        config.configure(dialogClickListener);
        HashMap map = new HashMap<>(dialogClickListener.map);
        HashMap map2 = new HashMap<>(dialogClickListener.other);
        ItemList itemList = dialogClickListener.items;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            GameCallback context = new GameCallback(byteArrayOutputStream, map, map2, itemList);
            // The binary path needs an encoder registered for CodedWriter in the configured map.
            // Without one it throws EncodingException.
            Encoder encoder = (MessageEncoder) map.get(CodedWriter.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for " + CodedWriter.class);
            }
            encoder.encode(codedWriter, context);
        } catch (IOException e) {
        }
        // A failed encode leaves only the bytes written before the failure.
        return byteArrayOutputStream.toByteArray();
    }

    public final void connectProxy(Socket socket) throws IOException {
        // Builds the CONNECT target from the host in value and the port in index; host h with port
        // 443 gives "CONNECT h:443 HTTP/1.1".
        String format = String.format("%s:%d", (String) this.value, Integer.valueOf(this.index));
        StringBuilder stringBuilder = new StringBuilder("CONNECT ");
        stringBuilder.append(format);
        stringBuilder.append(" HTTP/1.1\r\n");
        stringBuilder.append("Host: ");
        stringBuilder.append(format);
        stringBuilder.append("\r\n");
        // Every value of every configured header is sent as its own line, and null values become
        // empty strings. The blank line that follows ends the request.
        for (Map.Entry entry : (Set<Map.Entry>) ((ProxyConfig) this.extra2).headers.entrySet()) {
            String str = (String) entry.getKey();
            for (String str2 : (List<String>) entry.getValue()) {
                if (str2 == null) {
                    str2 = "";
                }
                stringBuilder.append(str).append(": ").append(str2).append("\r\n");
            }
        }
        stringBuilder.append("\r\n");
        format = stringBuilder.toString();
        byte[] toBytes = ReadHelper.toBytes(format);
        OutputStream outputStream = socket.getOutputStream();
        outputStream.write(toBytes);
        outputStream.flush();
        InputStream inputStream = socket.getInputStream();
        String readLine = ReadHelper.readLine(inputStream);
        if (readLine == null || readLine.length() == 0) {
            throw new IOException("The response from the proxy server does not contain a status line.");
        }
        // Splits on runs of spaces into at most 3 parts. "HTTP/1.1 200 Connection established"
        // yields "200" as the second part, the only accepted code.
        String[] split = readLine.split(" +", 3);
        if (split.length < 2) {
            throw new IOException("The status line in the response from the proxy server is badly formatted. The status line is: ".concat(readLine));
        } else if (!"200".equals(split[1])) {
            throw new IOException("The status code in the response from the proxy server is not '200 Connection established'. The status line is: ".concat(readLine));
        } else {
            // Skip the response headers up to the first empty line.
            int i = 0;
            // i counts the characters on the current header line. A line break with i still 0
            // marks the empty line, and the method returns with the stream positioned just after
            // the headers.
            while (true) {
                int read = inputStream.read();
                if (read == -1) {
                    throw new EOFException("The end of the stream from the proxy server was reached unexpectedly.");
                } else if (read == 10) {
                    if (i != 0) {
                        i = 0;
                    } else {
                        return;
                    }
                } else if (read != 13) {
                    i++;
                } else {
                    read = inputStream.read();
                    if (read == -1) {
                        throw new EOFException("The end of the stream from the proxy server was reached unexpectedly after a carriage return.");
                    } else if (read != 10) {
                        // A carriage return not followed by a line feed counts as two characters,
                        // so the line is not treated as empty.
                        i += 2;
                    } else if (i != 0) {
                        i = 0;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    public final void resolveUsername(String username, ResultCallback callback) {
        CacheEntry cacheEntry = (CacheEntry) ((LruCache) this.value).get(username);
        if (cacheEntry != null) {
            // Cached ids are trusted for one hour (3600000 ms). Older entries are removed and
            // resolved again.
            if (System.currentTimeMillis() - cacheEntry.time < 3600000L) {
                long j = cacheEntry.id;
                callback.accept(j);
                Logger2.log("resolve username from cache " + username + " " + j);
                return;
            }
            ((LruCache) this.value).remove(username);
        }
        ArrayList arrayList = (ArrayList) ((HashMap) this.extra2).get(username);
        // A request for this username is already pending, so the callback only joins its waiting
        // list.
        if (arrayList != null) {
            arrayList.add(callback);
            return;
        }
        arrayList = new ArrayList();
        arrayList.add(callback);
        ((HashMap) this.extra2).put(username, arrayList);
        Hashtable hashtable = RequestRegistry.table;
        boolean z = false;
        try {
            // Text that parses as a double is sent as a phone lookup, anything else as a username
            // lookup.
            Double.parseDouble(username);
            z = true;
        } catch (NumberFormatException e) {
        }
        RequestObject request;
        if (z) {
            TLRPC.TL_contacts_resolvePhone phone = new TLRPC.TL_contacts_resolvePhone();
            request = phone;
            phone.你说得对 = username;
        } else {
            TLRPC.TL_contacts_resolveUsername resolveUsername = new TLRPC.TL_contacts_resolveUsername();
            request = resolveUsername;
            resolveUsername.你说得对 = username;
        }
        // The reply is handled by a PopupFadeListener bound to this instance and the username,
        // sent on the account stored in index.
        ConnectionsManager.getInstance(this.index).sendRequest(request, new PopupFadeListener(this, 9, username));
    }

    public final void sendBoostsStatusRequest(long channelId, ResultCallback callback) {
        TLRPC.TL_stories_getBoostsStatus req = new TLRPC.TL_stories_getBoostsStatus();
        // The channel id is converted by the account holder before the request goes out. The
        // callback is wrapped in RequestCallback2 with code 0.
        req.你说得对 = ((AccountHolder) this.value).fetchId(channelId);
        ((ConnectionsManager) this.extra2).sendRequest(req, new RequestCallback2(0, callback));
    }

    public final void mergeCache(ImageWriter provider1, ImageWriter provider2) {
        // Nothing happens unless both providers are present and the first has a key.
        if (provider1 == null || provider2 == null) {
            return;
        }
        if (provider1.key != null) {
            // When the key changed, the old key's entry is dropped and the new key, if any, is
            // cached with the second provider's id and a fresh time.
            if (!TextUtils.equals(provider1.key, provider2.key)) {
                ((LruCache) this.value).remove(provider1.key);
                if (provider2.key != null) {
                    ((LruCache) this.value).put(provider2.key, new CacheEntry(provider2.id));
                }
            }
        }
    }

    @Override
    public final void 导引光能之力(int eventType, boolean playWhenReady) {
        MediaController controller = (MediaController) this.extra2;
        // Events from any playback other than the one recorded in index are ignored.
        if (this.index != controller.竖起中指王源他算个寄吧) {
            return;
        }
        NameUtil message = (NameUtil) this.value;
        // Event 4, or event 1 or 2 while playing at full volume (0.999 or more), sets volume to
        // exactly 1.0. It then sends the message index value with 0 and calls one of two
        // controller methods.
        if (eventType == 4 || ((eventType == 1 || eventType == 2) && playWhenReady && message.volume >= 0.999f)) {
            message.volume = 1.0f;
            GameHelper.obtain(message.player).sendMessage(GameHelper.EMPTY, new Object[]{message.index.value, Integer.valueOf(0)});
            // The first controller call is taken when the controller's list is empty, or has at
            // most one entry while this message loops.
            if (controller.给礼堂的丁真.isEmpty() || (controller.给礼堂的丁真.size() <= 1 && message.isLooping())) {
                controller.游戏发生在一个被称作理塘的幻想世界(true, true, message.isLooping(), false);
            } else {
                controller.逐步降低贴吧的素质(true);
            }
        } else if (controller.逐步发掘狂猎的真相 != null && controller.啦啦啦啦啦 != 0.0f && (eventType == 3 || eventType == 1)) {
            ww player = controller.逐步发掘狂猎的真相;
            // The controller's 啦啦啦啦啦 multiplies a value read from the player to give the seek
            // point; 200000 times 0.5 gives 100000. It is zeroed afterwards so the seek happens
            // once.
            long seekPosition = (long) ((int) (player.阻止魔树侵袭的同时() * controller.啦啦啦啦啦));
            player.想买悦刻五代找我丁真就对了(seekPosition, false);
            controller.你不会回笼 = seekPosition;
            controller.啦啦啦啦啦 = 0.0f;
        }
    }

    public final void addCallback(int position, LongCallback callback) {
        // The first use switches the cursor from -1 to 0 and requires the table to be empty.
        if (this.index == -1) {
            MediaUtil.checkState(((SparseArray) this.value).size() == 0);
            this.index = 0;
        }
        if (((SparseArray) this.value).size() > 0) {
            SparseArray array = (SparseArray) this.value;
            int key = array.keyAt(array.size() - 1);
            boolean z = position >= key;
            // Positions must never decrease, so keys stay sorted and append can be used.
            MediaUtil.checkArgument(z);
            if (key == position) {
                ResultCallback resultCallback = (ResultCallback) this.extra2;
                SparseArray array1 = (SparseArray) this.value;
                // For a repeated position, the value being replaced is passed to the callback in
                // extra2. append then acts as put and overwrites it.
                resultCallback.accept(array1.valueAt(array1.size() - 1));
            }
        }
        ((SparseArray) this.value).append(position, callback);
    }

    public final Object lastValue() {
        SparseArray array = (SparseArray) this.value;
        // Keys are appended in order, so this is the value with the largest position.
        return array.valueAt(array.size() - 1);
    }

    public final Object findValue(int position) {
        if (this.index == -1) {
            this.index = 0;
        }
        // index is a cursor kept between calls. It walks back while the position is below the
        // current key, then forward while the next key is at or below it.
        while (this.index > 0 && position < ((SparseArray) this.value).keyAt(this.index)) {
            this.index--;
        }
        while (this.index < ((SparseArray) this.value).size() - 1
                && position >= ((SparseArray) this.value).keyAt(this.index + 1)) {
            this.index++;
        }
        // Returns the value for the greatest key not above the position, or the first value when
        // the position precedes all keys. With keys 0, 100 and 250, position 120 returns the value
        // at 100.
        return ((SparseArray) this.value).valueAt(this.index);
    }

    public final String getPath() {
        StringBuilder stringBuilder = new StringBuilder("$");
        // Only stack entries 0 to index are read. index -1 gives just "$".
        int size = this.index + 1;
        for (int i = 0; i < size; i++) {
            Object obj = ((Object[]) this.value)[i];
            if (obj instanceof ActionTaskHolder) {
                ActionTaskHolder actionTask = (ActionTaskHolder) obj;
                if (DialogHelper.areEqual(actionTask.getTag(), ActionTask.ROOT)) {
                    // A ROOT holder appends its numeric slot as "[n]" unless the slot is -1.
                    if (((int[]) this.extra2)[i] != -1) {
                        stringBuilder.append("[");
                        stringBuilder.append(((int[]) this.extra2)[i]);
                        stringBuilder.append("]");
                    }
                } else {
                    // Other holders append ".name" from elementName when their slot is 0 or more.
                    // A stack of a ROOT holder at 2 and then one whose elementName gives id prints
                    // "$[2].id".
                    int num = ((int[]) this.extra2)[i];
                    if (num >= 0) {
                        stringBuilder.append(".");
                        stringBuilder.append(actionTask.elementName(num));
                    }
                }
            } else if (obj != PathMarker.NULL_KEY) {
                stringBuilder.append("['");
                stringBuilder.append(obj);
                stringBuilder.append("']");
            }
        }
        return stringBuilder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
