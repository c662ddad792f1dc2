/*
 * Captures one of two deferred static calls as a Function0. The kind field records which
 * constructor built the object, so invoke knows how to cast the stored target and argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Rn;

import org.xmlpull.v1.XmlPullParser;

public final class DeferredCallable implements Function0 {
    /**
     * 0 for the InMobiBanner form, 1 for the XmlPullParser form.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public DeferredCallable(XmlPullParser target, boolean flag, Rn argument) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public DeferredCallable(InMobiBanner target, PublisherCallbacks argument, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InMobiBanner.a((InMobiBanner) this.target, (PublisherCallbacks) this.argument, this.flag);
            // Every kind other than 0 takes this branch. The two static calls take flag in
            // different positions, so the stored fields are passed in the order each call needs.
            default:
                return Rn.a((XmlPullParser) this.target, this.flag, (Rn) this.argument);
        }
    }
}
