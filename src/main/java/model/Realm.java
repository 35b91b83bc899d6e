package model;

/** An uploaded file as a later request names it (TLRPC.TL_inputFile is one). */
public interface Realm extends tl.Companion {
}
