package u5f15u5bfcu56e2u5efau4e4bu529bu7259u533bu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u767du9f7f;

import app.async.SuspendCallback;

/**
 * Where a suspended computation producing a T goes on: it is resumed with the value, or with the
 * failure the computation ended in.
 */
public interface u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<T> extends SuspendCallback {
}
