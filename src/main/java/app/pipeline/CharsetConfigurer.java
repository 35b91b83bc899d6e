/*
 * Sets a TextConfig to decode with Codecs.CHARSET and encode with GBK. The shared INSTANCE holds
 * no state, so it can be applied to any number of configs.
 */
package app.pipeline;

import java.nio.charset.Charset;

import app.app.codec.Codecs;
import app.function.FunctionBase;
import app.model.ItemList;
import app.search.indexing.Checks;
import app.text.TextConfig;
import app.ui.Flags;

public final class CharsetConfigurer extends FunctionBase implements ItemList {
    public static final CharsetConfigurer INSTANCE = new CharsetConfigurer();

    public CharsetConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextConfig flags = ((TextConfig) obj);
        Checks.requireParam("$this$Charsets", flags);
        Charset charset = Codecs.CHARSET;
        TextConfig.configure(flags, charset);
        flags.decoder = charset;
        // Charset.forName throws if the runtime lacks GBK. In that case decoder is already set but
        // encoder is left unchanged.
        Charset forName = Charset.forName("GBK");
        Checks.requireParam("<set-?>", forName);
        flags.encoder = forName;
        return Flags.VALUE;
    }

}
