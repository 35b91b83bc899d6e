package app;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import android.hardware.Camera;
import android.media.MediaRecorder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ActionPanel;
import org.telegram.ui.Reporter;

/**
 * Runs one of five tasks, chosen by the constructor that built it. The six Object slots and the
 * flag mean different things for each task, so read them only together with the matching type.
 */
public final class ProgressView implements Runnable {

  // Set by each constructor; selects the task that run() performs.
  public final int type;

  public final Object data;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;

  public final boolean flag;

  public ProgressView(
    final DialogHelper dialogHelper,
    final SendMessagesHelper helper,
    final Party.Companion companion,
    final Party.Extras extras,
    final TLRPC.TL_error tlError, final org.telegram.ui.UrlHolder urlHolder, final Reporter reporter, final boolean silent
  ) {
    // Type 2 finishes a send request. The slots follow the order in which run() casts them back,
    // not the order of the parameters.
    type = 2;
    this.data = helper;
    this.first = tlError;
    this.second = companion;
    this.third = reporter;
    this.flag = silent;
    this.fourth = dialogHelper;
    this.fifth = extras;
    this.sixth = urlHolder;
  }

  public ProgressView(
    final ChatFragment chatFragment,
    final HashMap dialogs,
    final HashMap mediaMap,
    final boolean merged,
    final HashMap cache,
    final ArrayList pending,
    final HashMap options,
    final boolean[] flags
  ) {
    // Type 0. Any type other than 0 to 3 falls through to the default branch, which runs the type
    // 4 task.
    type = 0;
    this.data = chatFragment;
    this.first = dialogs;
    this.second = mediaMap;
    this.flag = merged;
    this.third = cache;
    this.fifth = pending;
    this.fourth = options;
    this.sixth = flags;
  }

  public ProgressView(
      final MessageController messageController,
      final ArrayList tags,
      final boolean resetCache,
      final ArrayList names,
      final ArrayList entries,
      final ArrayList results,
      final Smoke.Marker Marker,
      final Smoke.Marker marker
  ) {
    type = 1;
    this.data = messageController;
    this.fifth = tags;
    this.flag = resetCache;
    this.first = names;
    this.second = entries;
    this.third = results;
    this.fourth = Marker;
    this.sixth = marker;
  }

  public ProgressView(
    final EconomyHost.State state,
    final String downloadHash,
    final boolean share,
    final Party.Companion companion,
    final Party.Story story,
    final String origin,
    final Lyrics lyrics,
    final String lyricsHash
  ) {
    type = 4;
    this.data = state;
    this.first = downloadHash;
    this.flag = share;
    this.second = companion;
    this.third = story;
    this.fourth = origin;
    this.fifth = lyrics;
    this.sixth = lyricsHash;
  }

  public ProgressView(final CameraUtil.Recorder recorder,
      final Camera camera,
      final CameraUtil.CameraHolder holder,
      final boolean audio,
      final File file,
      final CameraUtil.CameraSession cameraSession,
      final CameraUtil.VideoCallback callback,
      final Runnable factory) {
    this.type = 3;
    this.data = recorder;
    this.first = camera;
    this.second = holder;
    this.flag = audio;
    this.third = file;
    this.fourth = cameraSession;
    
    this.fifth = callback;
    this.sixth = factory;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        ChatFragment fragment = (ChatFragment) data;
        
        fragment.dialogs = (HashMap) first;
        fragment.mediaMap = (HashMap) second;
        fragment.loading = false;

        fragment.ready = true;

        // The flag can only switch enabled on. A false value leaves it as it was.
        if (flag) {
          fragment.enabled = true;
        }

        // Pending items run only once enabled is set. The list is cleared afterwards so the same
        // items are not processed twice.
        if (!fragment.pendingList.isEmpty() && fragment.enabled) {
          fragment.processPending(fragment.pendingList, null, null, null);
          fragment.pendingList.clear();
        }

        Dispatcher.dispatch(new InferenceLogConfig(fragment, (HashMap) third, (ArrayList) fifth, (HashMap) fourth, 0x3));

        // Element 0 of the array is read when the task runs, not when it is built, so a change
        // made in between still counts. The delay of 300000 ms is 5 minutes.
        if (((boolean[]) sixth)[0]) {
          Utilities.queue.schedule(new EventRegistry(fragment, 0x7), 300000L);
        }
        return;
      }
      case 1: {
        MessageController controller = (MessageController) data;
        
        ArrayList tags = (ArrayList) fifth;
        ArrayList names = (ArrayList) first;
        ArrayList entries = (ArrayList) second;
        ArrayList results = (ArrayList) third;
        final Smoke.Marker Marker = (Smoke.Marker) fourth;
        final Smoke.Marker marker = (Smoke.Marker) sixth;

        final Pattern pattern = MessageController.pattern;



        // Tags and names are set before any results are built from the entries.
        controller.getMessagesController().setTags(tags, flag);
        controller.getMessagesController().setNames(names, flag);
   

        int media = 0;
        
        for (int i = 0, size = entries.size(); i < size; ++i) {
          
          final Party.ChatMessage entry = (Party.ChatMessage) entries.get(i);
   
          if (DialogHelper.check(entry) instanceof TLRPC.TL_messageMediaDocument || DialogHelper.check(entry) instanceof TLRPC.TL_messageMediaPhoto) {
            // This counts the media entries seen so far, including the current one.
            media += 0x1;
          }
          

            
          // The last argument stays true only while fewer than 30 (0x1e) media entries have been
          // counted. The 29th media entry gets true; the 30th and every entry after it, media or
          // not, get false.
          results.add(new DialogHelper(controller.type, entry, Marker, marker, false, media < 0x1e));
        }
        Dispatcher.dispatch(new ListUpdater(controller, 0xc, results));
        return;
      }
      case 2: {

        final SendMessagesHelper helper = (SendMessagesHelper) data;
        final TLRPC.TL_error tlError = (TLRPC.TL_error) first;
        final Party.Companion companion = (Party.Companion) second;
        final Reporter reporter = (Reporter) third;
        final boolean silent = flag;
        final DialogHelper dialogHelper = (DialogHelper) fourth;
        final Party.Extras extras = (Party.Extras) fifth;
        final org.telegram.ui.UrlHolder urlHolder = (org.telegram.ui.UrlHolder) sixth;

        LocationShareFragment locationShare = SendMessagesHelper.locationShare;

        // When an error is present the task does nothing.
        if (tlError == null) {
          reporter.report((Party.Response) companion);
          Reporter.register((Party.Response) companion);

          helper.dispatch(dialogHelper, reporter.getCompanions(), extras, urlHolder, reporter, silent);
        }
        return;
      }
      case 3: {
        CameraUtil.Recorder recorder = (CameraUtil.Recorder) data;
        Camera camera = (Camera) first;
        CameraUtil.CameraHolder session = (CameraUtil.CameraHolder) second;
        boolean audio = flag;
        File file = (File) third;
        CameraUtil.CameraSession cameraSession = (CameraUtil.CameraSession) fourth;
        CameraUtil.VideoCallback callback = (CameraUtil.VideoCallback) fifth;
        Runnable factory = (Runnable) sixth;
        // With no camera, nothing is recorded and the callback is never set.
        if (camera != null) {
          try {
              // A failure to set the flash is logged and recording still goes ahead.
              try {
                  final Camera.Parameters params = camera.getParameters();
                  // "on" maps to torch so the light stays lit for the whole recording.
                  params.setFlashMode(session.flashMode.equals("on") ? android.hardware.Camera.Parameters.FLASH_MODE_TORCH : android.hardware.Camera.Parameters.FLASH_MODE_OFF);
                  camera.setParameters(params);
              } catch (Exception e) {
                  app.logging.ExceptionLogger.log(e, true);
              }
              
              // The camera must be unlocked before MediaRecorder can take it in setCamera. A
              // failure here is caught by the outer catch.
              camera.unlock();
              
              try {
                  recorder.enabled = audio;
                  recorder.mediaRecorder = new android.media.MediaRecorder();
                  recorder.mediaRecorder.setCamera(camera);
                  // Both sources are set before the other recorder settings, as MediaRecorder's
                  // state order requires.
                  recorder.mediaRecorder.setVideoSource(android.media.MediaRecorder.VideoSource.CAMERA);
                  recorder.mediaRecorder.setAudioSource(android.media.MediaRecorder.AudioSource.CAMCORDER);
                  session.attachRecorder(recorder.mediaRecorder);
                  recorder.mediaRecorder.setOutputFile(file.getAbsolutePath());
                  // This is 1 GiB (1073741824 bytes), which still fits in an int.
                  recorder.mediaRecorder.setMaxFileSize(1024 * 1024 * 1024);
                  recorder.mediaRecorder.setVideoFrameRate(30);
                  // Zero means no time limit.
                  recorder.mediaRecorder.setMaxDuration(0);
                  CameraUtil.Size aspectRatio = new CameraUtil.Size(16, 9);
                  CameraUtil.Size videoSize = CameraUtil.Recorder.findSize(cameraSession.frameQueue, 720, 480, aspectRatio, false);
                  // For example, 1280x720 gets 3500000 bit/s and 854x480 gets 1800000 bit/s.
                  int bitrate = Math.min(videoSize.height, videoSize.width) >= 720 ? 3500000 : 1800000;
                  recorder.mediaRecorder.setVideoEncodingBitRate(bitrate);
                  recorder.mediaRecorder.setVideoSize(videoSize.width, videoSize.height);
                  recorder.mediaRecorder.setOnInfoListener(recorder);
                  recorder.mediaRecorder.prepare();
                  recorder.mediaRecorder.start();
                  // The callback and the output path are stored only after start() has succeeded.
                  recorder.traveler = callback;
                  recorder.frameQueue = file.getAbsolutePath();

                  if (factory != null) {
                      Dispatcher.dispatch(factory);
                  }
              } catch (Exception e) {
                  // On failure the recorder is released and set to null, so no half-configured
                  // recorder is left behind.
                  recorder.mediaRecorder.release();
                  recorder.mediaRecorder = null;
                 app.logging.ExceptionLogger.log(e, true);
              }
          } catch (Exception e) {
              app.logging.ExceptionLogger.log(e, true);
          }
        }

        return;
      }
      default: {
        EconomyHost.State state = (EconomyHost.State) data;
        String downloadHash = (String) first;
        Party.Companion companion = (Party.Companion) second;
        Party.Story story = (Party.Story) third;
        String origin = (String) fourth;
        Lyrics lyrics = (Lyrics) fifth;
        String lyricsHash = (String) sixth;
        // A response is applied only if its hash still matches the current name. Any other
        // response is ignored.
        if (downloadHash.equals(state.fullName)) {
          state.mode = 0;
          final boolean share = flag;
          final ActionPanel actionPanel = state.actionPanel;
          if (share && companion == null) {
            state.resetChat(false, story, downloadHash, origin);
          } else if (actionPanel != null) {
            actionPanel.setSearching(false);
          }
          if (companion instanceof TLRPC.TL_messages_botResults) {
            final TLRPC.TL_messages_botResults results = (TLRPC.TL_messages_botResults) companion;
            if (!share && results.count != 0) {
              lyrics.addItem(lyricsHash, results);
            }
            state.text = results.text;
            if (state.extraCache == null) {
              // The first non-null cache is kept; later pages do not replace it.
              state.extraCache = results.cache;
            }
            state.locationShare = results.locationShare;
            final ArrayList items = results.items;
            for (int i = 0, size = items.size(); i < size; ++i) {
              final Party.Entry item = (Party.Entry) items.get(i);
              if (!(item.document instanceof TLRPC.TL_document) && !(item.photo instanceof TLRPC.TL_photo) && 
                      !"game".equals(item.type) && item.extra == null && item.inline instanceof TLRPC.TL_botInlineMessageMediaAuto) {
                // Auto-media entries with no document, photo, game type or extra are dropped. The
                // index and size step back so the next item is not skipped.
                items.remove(i);
                --i;
                --size;
              }
              item.entryType = results.type;
            }
            final boolean combine;
            // On the first page, or when origin is empty, the new items replace the list.
            // Otherwise they are appended.
            if (state.pending == null || origin.length() == 0) {
              state.pending = items;
              state.copied = results.extra;
              combine = false;
            } else {
              combine = true;
              state.pending.addAll(items);
              if (items.isEmpty()) {
                state.text = "";
              }
            }
            if (state.tracker != null) {
              Dispatcher.flush(state.tracker);
              state.tracker = null;
            }
            state.user = null;
            state.nick = null;
            state.bar = null;
            state.ready = null;
            state.searchResults = null;
            state.searchExtra = null;
            state.extra = null;
            state.searchQuery = null;
            if (actionPanel != null) {
              actionPanel.setVisible(!state.pending.isEmpty() || state.extraCache != null || state.locationShare != null);
            }
            if (combine) {
              // The old row count is pending size minus new items, plus 1 when a header exists.
              // With 20 old rows, 10 new ones and a header, the calls are flush(20) and
              // companions(21, 10).
              state.flush(state.pending.size() - items.size() + (((state.extraCache != null || state.locationShare != null) ? 1 : 0) - 1));
              state.companions(state.pending.size() - items.size() + ((state.extraCache != null || state.locationShare != null) ? 1 : 0), items.size());
            } else {
              state.reload();
            }
          }
        }
      }
    }
  }
}
