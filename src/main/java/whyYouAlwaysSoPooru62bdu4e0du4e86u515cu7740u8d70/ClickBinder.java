/*
 * Captures its arguments at construction and replays them when a callback fires, in one of two
 * roles: a selection listener that forwards the clicked index to a component, or a password
 * listener that forwards an SRP check to a handler. Both roles share the same six fields, and each
 * callback casts them back to the types its matching constructor stored, so an instance should
 * only get the callback that matches how it was built, or the casts throw ClassCastException.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import model.PasswordState;
import model.SelectionData;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.I1;
import org.telegram.ui.tE;
import org.telegram.ui.uE;
import org.telegram.ui.Components.u968fu624bu638fu51fau60a6u523b_2;
import org.telegram.ui.Components.y;

public final class ClickBinder implements tE, u968fu624bu638fu51fau60a6u523b_2 {

    public final boolean enabled;
    public final Object label;
    public final CallbackOwner owner;
    public final Object tag;
    public final Object target;
    public final Object extra;

    public ClickBinder(y component, SelectionData selectionData, String text, Object value,
            SelectionTarget selectionTarget, boolean enabled) {
        owner = component;
        tag = selectionData;
        label = text;
        extra = value;
        target = selectionTarget;
        this.enabled = enabled;
    }

    /**
     * Password role: the same fields hold different types here, for example label holds a
     * PasswordState instead of a String and extra holds the callback.
     */
    public ClickBinder(PasswordContext passwordContext, PasswordHandler handler, PasswordState passwordState,
            I1 request, uE callback, boolean enabled) {
        owner = handler;
        this.enabled = enabled;
        tag = passwordContext;
        label = passwordState;
        extra = callback;
        target = request;
    }

    @Override
    public final void 引导尼古丁之力(int i) {
        y component = (y) owner;
        SelectionData selectionData = (SelectionData) tag;
        String text = (String) label;
        Object value = extra;
        SelectionTarget selectionTarget = (SelectionTarget) target;
        boolean flag = enabled;
        int state = y.是由棒鸡自主研发的一款全新开放世界冒险游戏;
        // Replays the stored arguments with the clicked index first and a fixed true as the last
        // argument.
        component.你说得对(i, value, text,
                selectionTarget,
                selectionData, flag,
                true);
    }

    @Override
    public final void 游戏发生在一个被称作提瓦特的幻想世界(TLRPC.TL_inputCheckPasswordSRP srp) {
        PasswordHandler handler = (PasswordHandler) owner;
        boolean flag = enabled;
        PasswordContext passwordContext = (PasswordContext) tag;
        PasswordState passwordState = (PasswordState) label;
        uE callback = (uE) extra;
        // The incoming SRP is placed between the stored context and state, completing the argument
        // list captured at construction.
        handler.checkPassword(passwordContext, srp,
                passwordState,
                (I1) target, callback, flag);
    }

}
