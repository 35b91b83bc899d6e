package channel;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Contract for objects that load from a FileChannel, release resources, and report position.
 */
public interface ActionDispatcher {

    /**
     * 从数据通道加载
     *
     * @param channel 数据通道
     * @throws IOException 异常
     */
    void load(FileChannel channel) throws IOException;

    /**
     * 释放资源
     */
    void release();

    /**
     * 获取当前位置
     *
     * @return 位置
     */
    long position();
}
