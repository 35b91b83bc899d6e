package app.backend.settings;

import org.telegram.tgnet.TLRPC;

/**
 * One size of a picked profile photo, kept on this device; once the upload is answered its
 * location names the same size of the photo on the server.
 */
public class BattleSetup extends TLRPC.PhotoSize {
}
