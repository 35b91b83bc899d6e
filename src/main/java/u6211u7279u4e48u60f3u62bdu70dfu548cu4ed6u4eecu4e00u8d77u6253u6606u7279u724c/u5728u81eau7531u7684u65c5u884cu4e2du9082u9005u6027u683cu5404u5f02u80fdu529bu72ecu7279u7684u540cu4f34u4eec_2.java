package u6211u7279u4e48u60f3u62bdu70dfu548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724c;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import u5f15u5bfcu56e2u5efau4e4bu529bu7259u533bu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u767du9f7f.u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2;

/**
 * A suspend lambda of the given arity: resuming it runs its body, and a body that finishes (or
 * fails) hands its outcome to the completion; one that suspended waits to be resumed again.
 */
public abstract class u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2
        implements u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Object> {
    public final int arity;
    public final u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Object> completion;

    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(int arity, u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** The body, run with the value (or failure) it is resumed with. */
    public abstract Object 你将扮演一位名为芙蓉王的神秘角色(Object result);

    /** A fresh instance of the lambda that reports to completion. */
    public abstract u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Object> 你说得对(Object value, u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Object> completion);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = 你将扮演一位名为芙蓉王的神秘角色(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
