/*
 * Builds an on-device text analyzer from the option passed in as a plain Object. It looks up a
 * logger by the option's logger name and picks the image processor from the services version code
 * and the bundled flag. The logger, the processor and the option then go into the analyzer.
 */
package app.media;

import android.content.Context;

import app.component.ContextHolder;
import app.logevents.EventLogger;
import app.logevents.LoggerRegistry;
import app.options.RecognizerOptions;
import app.services.ServicesInfo;

public final class DetectorFactory extends app.player.BasePlayer {

    public final ContextHolder delegate;

    public DetectorFactory(ContextHolder delegate) {
        super(6);
        this.delegate = delegate;
    }

    @Override
    public final Object createEntry(Object obj) {
        bd.a_2 option = (bd.a_2) obj;
        EventLogger builder = LoggerRegistry.getLogger(option.getLoggerName());
        Context context = delegate.getContext();
        // Older services without a bundled model fall back to the plain processor
        ImageProcessor processor = ServicesInfo.getVersionCode(context) >= 204700000 || option.isBundled() ? new DecoupledTextDelegate(context, option, builder) : new AppState(context);
        return new OnDeviceTextAnalyzer(builder, processor, option);
    }
}
