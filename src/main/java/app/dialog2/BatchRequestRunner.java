/*
 * Stores one response of a request batch in its slot and, once every request in the batch has been
 * counted, runs each request's delegate with its stored response and error, in request order.
 * After that it notifies the manager, sends any queued requests with the manager's stored options,
 * and removes the writers keyed in the batch state's two maps from the manager's lists and lookup.
 * Finally it marks this tag complete and runs the optional callback.
 */
package app.dialog2;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;

import core.ImageWriter;
import util.PeerId;

public final class BatchRequestRunner implements Runnable {
   public final RequestManager manager;
   public final ArrayList responses;
   public final int index;
   public final org.telegram.tgnet.TLObject response;
   public final TLRPC.TL_error error;
   public final AtomicInteger requestId;
   public final AtomicInteger completedCount;
   public final ArrayList requests;
   public final int tag;
   public final Runnable onComplete;

   public BatchRequestRunner(int index, int tag, Runnable onComplete, ArrayList responses, ArrayList requests, AtomicInteger requestId, AtomicInteger completedCount, org.telegram.tgnet.TLObject response, TLRPC.TL_error error, RequestManager manager) {
      this.manager = manager;
      this.responses = responses;
      this.index = index;
      this.response = response;
      this.error = error;
      this.requestId = requestId;
      this.completedCount = completedCount;
      this.requests = requests;
      this.tag = tag;
      this.onComplete = onComplete;
   }

   @Override
   public final void run() {
      RequestManager manager = this.manager;
      Pair pair = new Pair<>(this.response, this.error);
      ArrayList responses = this.responses;
      // Writes before the active-id check, so even a response that is not counted overwrites its
      // slot; the list must already hold an entry at this index or set throws.
      responses.set(this.index, pair);
      Integer id = this.requestId.get();
      ArrayList activeIds = manager.activeRequestIds;
      // Removing the id makes a second run with the same id skip counting, so one request cannot
      // advance the batch twice.
      if (activeIds.contains(id)) {
         activeIds.remove(id);
         // For example, with three requests the third counted response brings the count to 3 and
         // triggers delivery.
         int completed = this.completedCount.incrementAndGet();
         ArrayList requests = this.requests;
         // Deliver all results once the last response of the batch has arrived.
         if (completed == requests.size()) {
            int i = 0;
            for (int j = 0; j < requests.size(); j++) {
               // Each request entry is a Pair whose second element is the delegate for that
               // request.
               RequestDelegate delegate = (RequestDelegate) ((Pair) requests.get(j)).second;
               Pair result = (Pair) responses.get(j);
               // A slot still holding null means no response was stored there, and that delegate
               // is not called.
               if (result != null) {
                  delegate.run((org.telegram.tgnet.TLObject) result.first, (TLRPC.TL_error) result.second);
               }
            }
            manager.onRequestsFinished();
            ArrayList queued = manager.queuedRequests;
            if (queued != null) {
               manager.sendRequests(queued, manager.requestOptions);
            }
            BatchState state = manager.batchState;
            if (state != null) {
               PeerId primary = state.primaryMap();
               ArrayList queuedWriters = manager.queuedWriters;
               ArrayList activeWriters = manager.activeWriters;
               PeerId writers = manager.writersByKey;
               if (primary != null) {
                  int size = primary.size();
                  for (int k = 0; k < size; k++) {
                     // A lookup that returns the null default means the key has no writer, and the
                     // key is skipped.
                     ImageWriter writer = (ImageWriter) writers.get(primary.keyAt(k), null);
                     if (writer != null) {
                        activeWriters.remove(writer);
                        queuedWriters.remove(writer);
                        writers.remove(writer.key);
                     }
                  }
               }
               PeerId secondary = manager.batchState.secondaryMap();
               if (secondary != null) {
                  int size = secondary.size();
                  // i starts at 0 from its declaration above, so the loop walks the whole
                  // secondary map.
                  for (; i < size; i++) {
                     ImageWriter writer = (ImageWriter) writers.get(secondary.keyAt(i), null);
                     if (writer != null) {
                        activeWriters.remove(writer);
                        queuedWriters.remove(writer);
                        writers.remove(writer.key);
                     }
                  }
               }
            }
            // The tag identifies which batch the state marks as complete.
            manager.batchState.complete(this.tag);
            Runnable onComplete = this.onComplete;
            if (onComplete != null) {
               onComplete.run();
            }
         }
      }
   }
}
