/*
 * Android broadcast receiver that dispatches each broadcast on an integer mode fixed at
 * construction, casting one stored target to the type that mode expects. The typed constructors
 * pair each owner type with its mode, so target and mode must agree or onReceive fails with a
 * ClassCastException. Mode 2 maps the active network to a numeric code reported to a
 * NetworkMonitor, and mode 3 makes a FirebaseMessaging call once connectivity is present and then
 * unregisters itself. Other modes forward storage, media or handler events. registerConnectivity
 * must be called on a mode 3 receiver to start the connectivity flow.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MediaController;

import messaging.ContextHolder;

import network.BuildInfo;
import network.CallbackHelper;
import network.NetworkMonitor;

import app.config.Logger2;

import storage.ItemList;

import app.frame.HandlerHolder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ActivityHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DebugFlags;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

import androidx.activity.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;

public final class ConnectivityReceiver extends BroadcastReceiver {

   /**
    * Mode value for which target is an IntentSender fired on every broadcast; no typed constructor
    * sets it.
    */
   public static final int MODE_INTENT_SENDER;
   public int mode;
   public Object target;

   static {
      MODE_INTENT_SENDER = 0;
   }

   /**
    * General constructor; the caller must pass a target whose type matches what onReceive casts it
    * to for that mode.
    */
   public ConnectivityReceiver(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   public ConnectivityReceiver() {
      this(2, null);
   }

   public ConnectivityReceiver(GameTarget target) {
      this(7, target);
   }

   public ConnectivityReceiver(ContextHolder target) {
      this.mode = 3;
      this.target = target;
   }

   public ConnectivityReceiver(NetworkMonitor target) {
      this(2, target);
   }

   public ConnectivityReceiver(ItemList target) {
      this(4, target);
   }

   public ConnectivityReceiver(HandlerHolder target) {
      this(1, target);
   }

   // The mode selects which kind of owner this receiver works for.
   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(this.mode) {
      case 0:
         // SendIntentException is swallowed, so a sender that can no longer be sent simply does
         // nothing.
         try {
            ((IntentSender)this.target).sendIntent(context, 0, null, null, null);
         } catch (IntentSender.SendIntentException e) {
         }
         return;
      case 1: {
         HandlerHolder holder = (HandlerHolder)this.target;
         Handler handler = (Handler)holder.handler;
         handler.post(new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(7, holder));
         return;
      }
      case 2: {
         // Network type code handed to NetworkMonitor; stays 3 for subtypes 1 and 2.
         int networkType = 3;
         // A null manager skips the whole detection and falls to code 0 below.
         ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         detected: {
            if(connectivityManager != null) {
               NetworkInfo networkInfo;
               try {
                  networkInfo = connectivityManager.getActiveNetworkInfo();
               } catch (SecurityException e) {
                  // Lacking permission to read the network state yields code 0.
                  networkType = 0;
                  break detected;
               }

               // No active network, or one that is not connected, yields code 1.
               if(networkInfo == null || !networkInfo.isConnected()) {
                  networkType = 1;
                  break detected;
               }

               int type = networkInfo.getType();
               // Type 0 and types 4 and 5 fall through to the subtype switch; type 1 gives 2, type
               // 6 gives 5, type 9 gives 7, and any other type gives 8.
               if(type != 0) {
                  if(type == 1) {
                     networkType = 2;
                     break detected;
                  }

                  if(type != 4 && type != 5) {
                     if(type == 6) {
                        networkType = 5;
                     } else if(type == 9) {
                        networkType = 7;
                     } else {
                        networkType = 8;
                     }
                     break detected;
                  }
               }

               // Subtypes map in groups: the listed ones from 3 to 17 give 4, 13 gives 5, 18 gives
               // 2, and unknown subtypes give 6; for example subtype 13 on type 0 reports 5.
               switch(networkInfo.getSubtype()) {
               case 1:
               case 2:
                  break detected;
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 14:
               case 15:
               case 17:
                  networkType = 4;
                  break detected;
               case 13:
                  networkType = 5;
                  break detected;
               case 18:
                  networkType = 2;
                  break detected;
               case 20:
                  // Below SDK 29, subtype 20 breaks only out of the switch, not the labeled block,
                  // so it ends at code 0.
                  if(BuildInfo.sdkInt >= 29) {
                     networkType = 9;
                     break detected;
                  }
                  break;
               default:
                  networkType = 6;
                  break detected;
               }
            }

            // Reached only when nothing broke out of the labeled block: a null manager, or subtype
            // 20 on an older SDK.
            networkType = 0;
         }

         // On SDK 31 and up, code 5 goes through a telephony callback built around the monitor,
         // registered and then at once unregistered; only a RuntimeException on that path reports
         // 5 directly here.
         if(BuildInfo.sdkInt >= 31 && networkType == 5) {
            NetworkMonitor monitor = (NetworkMonitor)this.target;
            try {
               TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
               Objects.requireNonNull(telephonyManager);
               CallbackHelper callback = new CallbackHelper(monitor);
               telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
               telephonyManager.unregisterTelephonyCallback(callback);
            } catch (RuntimeException e) {
               NetworkMonitor.report(5, monitor);
            }
         } else {
            NetworkMonitor.report(networkType, (NetworkMonitor)this.target);
         }
         return;
      }
      case 3: {
         ContextHolder holder = (ContextHolder)this.target;
         // Acts only while the holder reports a connection; a broadcast while disconnected is
         // ignored and the receiver stays registered.
         if(holder != null && holder.isConnected()) {
            Log.isLoggable("FirebaseMessaging", 3);
            ContextHolder current = (ContextHolder)this.target;
            Objects.requireNonNull((FirebaseMessaging)current.messaging);
            FirebaseMessaging.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(current, 0L);
            ((ContextHolder)this.target).context().unregisterReceiver(this);
            // Clearing target after unregistering sends any later stray broadcast into the null
            // check above.
            this.target = null;
         }
         return;
      }
      case 4: {
         String action = intent.getAction();
         // Only the mount and unmount actions are handled; any other action is ignored.
         if("android.intent.action.MEDIA_MOUNTED".equals(action)) {
            ((ItemList)this.target).onMediaMounted();
         } else if("android.intent.action.MEDIA_UNMOUNTED".equals(action)) {
            ((ItemList)this.target).notifyObservers();
         }
         return;
      }
      case 5:
         ((ActivityHolder)this.target).refresh();
         return;
      case 6: {
         if(DebugFlags.enabled) {
            Logger2.log("file system changed");
         }

         u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 task = new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(23, this);
         // Unmount work is deferred by 1000 ms through Dispatcher; any other action runs the task
         // at once on the thread calling onReceive.
         if("android.intent.action.MEDIA_UNMOUNTED".equals(intent.getAction())) {
            Dispatcher.postDelayed(task, 1000L);
         } else {
            task.run();
         }
         return;
      }
      case 7:
         ApplicationLoader.导引光能之力.post(new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(25, this));
         return;
      // Any mode outside 0 to 7 lands here and reacts only to the audio-becoming-noisy broadcast.
      default:
         if("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            MediaController.是由棒鸡自主研发的一款全新开放世界冒险游戏().在自由的发帖中邂逅性格各异的贴吧老鼠们(MediaController.是由棒鸡自主研发的一款全新开放世界冒险游戏().回家找你妈);
         }
         return;
      }
   }

   /**
    * Requires a ContextHolder target (mode 3); it registers for connectivity changes on the
    * holder's context, which case 3 later undoes.
    */
   public final void registerConnectivity() {
      Log.isLoggable("FirebaseMessaging", 3);
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      ((ContextHolder)this.target).context().registerReceiver(this, filter);
   }
}
