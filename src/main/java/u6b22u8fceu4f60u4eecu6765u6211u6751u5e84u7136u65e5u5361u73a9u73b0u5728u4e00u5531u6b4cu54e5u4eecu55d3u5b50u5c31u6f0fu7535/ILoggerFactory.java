/*
 * Declares one method that takes a String name and returns a u4f60u8bf4u5f97u5bf9_2.
 */
package u6b22u8fceu4f60u4eecu6765u6211u6751u5e84u7136u65e5u5361u73a9u73b0u5728u4e00u5531u6b4cu54e5u4eecu55d3u5b50u5c31u6f0fu7535;

public interface ILoggerFactory {
    u4f60u8bf4u5f97u5bf9_2 你将扮演一位名为旅行者的神秘角色(String name);
}
