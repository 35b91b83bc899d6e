package u6b22u8fceu4f60u4eecu6765u6211u6751u5e84u7136u65e5u5361u73a9u73b0u5728u4e00u5531u6b4cu54e5u4eecu55d3u5b50u5c31u6f0fu7535;

/**
 * A named logger: mode() logs an empty line, length(msg) a message.
 */
public interface LogSink {
    String getName();

    void mode();

    void length(String msg);
}
