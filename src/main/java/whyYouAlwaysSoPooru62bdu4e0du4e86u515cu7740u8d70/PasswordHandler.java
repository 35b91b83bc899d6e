package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import model.PasswordState;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.I1;
import org.telegram.ui.uE;

/** Checks a two-step password with the server and reports the outcome. */
public class PasswordHandler implements CallbackOwner {

    /** The salted password hash: SHA-256 of salt, password and salt. */
    public static byte[] hash(byte[] salt, String password) {
        MessageDigest md = sha256();
        md.update(salt);
        md.update(password.getBytes(StandardCharsets.UTF_8));
        md.update(salt);
        return md.digest();
    }

    /** The answer to one check: SHA-256 of the server's one-time id and the password hash. */
    public static byte[] proof(long srpId, byte[] hash) {
        MessageDigest md = sha256();
        md.update(ByteBuffer.allocate(8).putLong(srpId).array());
        md.update(hash);
        return md.digest();
    }

    /** The proof of password for the settings the server sent with account.getPassword. */
    public static TLRPC.TL_inputCheckPasswordSRP srp(TLRPC.TL_account_password settings, String password) {
        TLRPC.TL_inputCheckPasswordSRP srp = new TLRPC.TL_inputCheckPasswordSRP();
        srp.srp_id = settings.srp_id;
        srp.M1 = proof(settings.srp_id, hash(settings.current_salt, password));
        return srp;
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the proof. On the UI thread the state takes the outcome and the context is told; when
     * the password is right and openTarget is set, the target screen opens over the password sheet.
     */
    public void checkPassword(PasswordContext context, TLRPC.TL_inputCheckPasswordSRP srp,
            PasswordState state, I1 target, uE sheet, boolean openTarget) {
        TLRPC.TL_auth_checkPassword req = new TLRPC.TL_auth_checkPassword();
        req.password = srp;
        ConnectionsManager.getInstance(sheet.currentAccount).sendRequest(req, (response, error) ->
                Dispatcher.runOnUiThread(() -> {
                    boolean ok = error == null && response instanceof TLRPC.TL_boolTrue;
                    state.verified = ok;
                    if (ok) {
                        state.error = null;
                        state.failedAttempts = 0;
                    } else {
                        state.error = error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : "PASSWORD_HASH_INVALID";
                        state.failedAttempts++;
                    }
                    context.onPasswordChecked(ok, state.error);
                    if (ok && openTarget && target != null) {
                        sheet.不要抽假的烟不要抽(target);
                    }
                }));
    }
}
