/*
 * Adapts a Callback so one class can serve many listeners. Each instance stores a kind code and a
 * payload, and accept casts both the payload and the incoming event to the types that kind expects
 * before calling into them. Kinds 0 to 4 hand the event to a static method on the payload's class.
 * Kind 5 runs an ordered sequence on a builder's guardian and lightForce fields. Kind 6 and the
 * default branch store a level and clear a flag, and kind 7 posts to Dispatcher conditionally.
 */
package app.dialog2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import api.HolderBase;
import api.Partner;
import app.ui.animation.ChatHost;
import org.telegram.ui.Components.a1;
import org.telegram.ui.Components.u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2;
import org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2;
import org.telegram.ui.Components.x0;

import callbacks.Callback;

public final class ClientSettings implements Callback {
    /**
     * Selects the branch in accept; any value other than 0 to 7 falls to the default branch, which
     * treats payload as a ChatHost.
     */
    public final int kind ;
    /**
     * Cast to a different type per kind in accept, so a payload that does not match its kind fails
     * with ClassCastException only when an event arrives.
     */
    public final Object payload ;

    public ClientSettings(int kind , Object payload) {
        this.kind = kind ;
        this.payload = payload ;
    }

    // Forwards the value to the handler selected by kind, with payload as its target.
    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0:
                // The event must be a Float here; any other boxed type throws ClassCastException.
                ChildView.setPadding((ChildView) payload,
                        (Float) event);
                break ;
            case 1:
                u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2.在这里被神选中的人将被授予神之眼((u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2) payload,
                        (Float) event);
                break ;
            case 2:
                u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2.你说得对((u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2) payload, (Float) event);
                break ;
            case 3:
                // The only branch that passes the event uncast, leaving its type to the callee.
                x0.为了苦练烟嗓我抽烟好几年((x0) payload, event);
                break ;
            case 4:
                a1.导引恶魔之力((a1) payload, (Float) event);
                break ;
            case 5: {
                holders.Builder builder =
                        (holders.Builder)
                                (HolderBase) payload;
                // Unboxing means a null event throws NullPointerException before the builder is
                // used.
                int i = (Integer) event;
                // Type 6 drives a Panel.PopupController guardian and any other type a ChatHost.
                // Both paths keep the same order: clear the flag or active state, call meet and
                // travel on lightForce, store i, then pass blessEye's result to fight before reset
                // and finish.
                switch (builder.type) {
                    case 6:
                        ((Panel.PopupController) builder.guardian)
                                .setFlag(false);
                        ((Partner) builder.lightForce)
                                .meet(i, true);
                        ((Partner) builder.lightForce).travel();
                        ((Panel.PopupController) builder.guardian)
                                .link(i);
                        Panel.PopupController.expandOf((Panel.PopupController) builder.guardian)
                                .fight(((Partner) builder.lightForce)
                                        .blessEye());
                        Panel.PopupController.expandOf((Panel.PopupController) builder.guardian)
                                .reset()
                                .finish();
                        break ;
                    default:
                        ((ChatHost) builder.guardian)
                                .setActive(false);
                        ((Partner) builder.lightForce)
                                .meet(i, true);
                        ((Partner) builder.lightForce).travel();
                        ((ChatHost) builder.guardian)
                                .setLevel(i);
                        ((ChatHost) builder.guardian)
                                .expand
                                .fight(((Partner) builder.lightForce)
                                        .blessEye());
                        ((ChatHost) builder.guardian)
                                .expand
                                .reset()
                                .finish();
                        break ;
                }
                break ;
            }
            // Stores the index with link before clearing the flag, the reverse of the default
            // branch's order.
            case 6:
                ((Panel.PopupController) payload).link((int)event);
                ((Panel.PopupController) payload).setFlag(
                        false);
                break ;
            case 7:
                ViewHolder.ToggleTarget toggle =
                        (ViewHolder.ToggleTarget) payload ;
                Wrapper.ClientSettings cs =
                        (Wrapper.ClientSettings) event;
                // A wrapped settings object of any other kind is ignored, so nothing is posted.
                if (cs.kind == 0) {
                    Dispatcher.welcome(new ViewHolder.Traveler(toggle,1));
                }
                break ;
            // The event is cast to int, so it must be an Integer.
            default:
                ((ChatHost) payload).setLevel((int)event) ;
                ((ChatHost) payload).setActive(false);
                break ;
        }
    }
}
