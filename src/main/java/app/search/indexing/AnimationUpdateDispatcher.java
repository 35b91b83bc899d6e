/*
 * Sends an array of items to a remote service in one Binder call and later turns the reported
 * status into either success or a typed exception for a listener. indexDocuments stores the
 * listener in callback and writes a parcel holding the interface token, a binder built around this
 * object and the items. It then runs transaction 7. handleResult reads callback, so it relies on
 * indexDocuments (or other code) having set it first.
 */
package app.search.indexing;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.firebase.appindexing.FirebaseAppIndexingException;
import com.google.firebase.appindexing.FirebaseAppIndexingInvalidArgumentException;
import com.google.firebase.appindexing.FirebaseAppIndexingTooManyArgumentsException;
import com.google.firebase.appindexing.zza;
import com.google.firebase.appindexing.zzb;

import app.battle.EnemyBattle;
import app.media2.ChatSession;
import app.media2.StatusListener;
import app.rpc.ServiceClient;
import app.world.IndexingClient;
import app.world.ParcelHelper;
import app.world.SearchService;
import app.world.StatusBinder;

public final class AnimationUpdateDispatcher extends ChatSession implements StatusListener {
   public EnemyBattle callback;
   public final FantasyWorld[] items;

   public AnimationUpdateDispatcher(FantasyWorld[] items) {
      super(null, false, 9004);
      this.items = items;
   }

   @Override
   public final void indexDocuments(ServiceClient client, EnemyBattle listener) {
      try {
         // A client that is not an IndexingClient throws ClassCastException here, which the outer
         // catch rethrows unchanged.
         ServiceClient indexingClient = (IndexingClient) client;
         this.callback = listener;
         SearchService service = (SearchService) indexingClient.getService();
         StatusBinder binder = new StatusBinder(this);
         Parcel data = Parcel.obtain();
         data.writeInterfaceToken("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
         int flags = ParcelHelper.flags;
         data.writeStrongBinder(binder);
         // Flag 0 writes each item with default parcelable flags; the array is read in the order
         // given.
         data.writeTypedArray(this.items, 0);
         Parcel reply = Parcel.obtain();

         // The finally block recycles both parcels even when transact or readException throws, so
         // pooled parcels are returned on every path.
         try {
            // transaction 7 submits the items for indexing
            service.remote.transact(7, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, if any.
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns, and its RuntimeException return type only lets this be
         // written as a throw. The original Throwable, checked or not, reaches the caller as is.
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public final void handleResult(Status status) {
      if(status.isSuccess()) {
         this.callback.onSuccess(null);
      } else {
         String message = status.被旅行者选中的人将被授予机灵;
         // A null or empty message falls back to the fixed text below.
         if(message == null || message.isEmpty()) {
            message = "User Action indexing error, please try again.";
         }

         FirebaseAppIndexingException error;
         // Codes 17510 and 17511 map to the invalid-argument and too-many-arguments types, 17513
         // to zzb and 17514 to zza. Any other code gets the base exception. The default label sits
         // mid-switch, but every case breaks or is last, so the order has no effect.
         switch(status.游戏发生在一个被称作太阳系的幻想世界) {
         case 17510:
            error = new FirebaseAppIndexingInvalidArgumentException(message);
            break;
         case 17511:
            error = new FirebaseAppIndexingTooManyArgumentsException(message);
            break;
         default:
            error = new FirebaseAppIndexingException(message);
            break;
         case 17513:
            error = new zzb(message);
            break;
         case 17514:
            error = new zza(message);
         }

         this.callback.onError(error);
      }

   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
