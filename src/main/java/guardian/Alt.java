package guardian;

import java.util.ArrayList;
import java.util.List;

import org.telegram.tgnet.TLRPC;

/** A file a result links to instead of a document (its thumb or its content), with its attributes. */
public final class Alt {
    public final List<TLRPC.DocumentAttribute> items = new ArrayList<>();
}
