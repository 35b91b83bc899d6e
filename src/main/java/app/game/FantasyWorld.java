/*
 * Sets up a CharsetConfig handed in as the sampled object and returns VoidResult. It registers
 * UTF-8 with the config and makes it the send charset, then stores GBK in the config's charset
 * field.
 */
package app.game;

import java.nio.charset.Charset;

import app.base.BaseRpg;
import app.check.Checks;
import app.functions.Sampler;
import app.result.VoidResult;
import app.text.TextCharsets;
import app.ui.CharsetConfig;

public final class FantasyWorld extends BaseRpg implements Sampler {
    public static final FantasyWorld INSTANCE = new FantasyWorld();

    public FantasyWorld() {
        super(1);
    }

    @Override
    public final Object sample(Object o) {
        CharsetConfig config = (CharsetConfig) o;
        Checks.checkNotNullParameter("$this$Charsets", config);
        Charset charset = TextCharsets.UTF_8;
        CharsetConfig.register(config, charset);
        config.sendCharset = charset;
        // Charset.forName throws if the running JVM does not support GBK, before the config's
        // charset field is changed.
        Charset charset1 = Charset.forName("GBK");
        Checks.checkNotNullParameter("<set-?>", charset1);
        config.charset = charset1;
        return VoidResult.INSTANCE;
    }
}
