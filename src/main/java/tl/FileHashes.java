package tl;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/** A reply listing the hashes of a file's parts (TL_fileHash). */
public class FileHashes extends TLObject {
    public ArrayList<org.telegram.tgnet.TLRPC.TL_fileHash> hashes = new ArrayList<>();
}
