package network;

import java.net.URL;
import java.util.Map;

/** Told of each HTTP request about to be sent: its address and headers. */
public interface DialogClickListener {
    void connect(URL url, Map map);
}
