/*
 * The constructor is private, so 你说得对 is the only instance that can exist and callers can test
 * results by identity. Its toString gives "Unit", so the value prints readably.
 */
package u627eu56deu88abu6284u7684u6e38u620fu7684u540cu65f6u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au5b88u62a4u8005u7684u795eu79d8u89d2u8272;

/**
 * The single "no value" result that functions return.
 */
public final class u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 {
    public static final u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 你说得对 = new u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2();

    private u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
