/*
 * Declares a two-argument function with a generic result type R, for passing a callback as a
 * value.
 */
package u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709;

/**
 * A function of two arguments.
 */
public interface u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2<P1, P2, R> {
    R 但是烟神(P1 first, P2 second);
}
