/*
 * An abstract base whose only state is the argument count, fixed once by the subclass's
 * constructor call and unchangeable afterwards because the field is final.
 */
package u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620fu662fu7531valveu81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u7adeu6280u7c7bFPSu6e38u620f;

/**
 * Base of function objects; knows how many arguments it takes.
 */
public abstract class u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2 {
    public final int arity;

    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(int arity) {
        this.arity = arity;
    }
}
