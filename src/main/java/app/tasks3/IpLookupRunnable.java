/*
 * Runs one of three deferred tasks chosen by kind. Kind 1 does network I/O on whichever thread
 * runs it. It fetches the device's public IP as plain text from a public echo service, trims it,
 * and stores it on a DeviceInfoCollector in one of two fields depending on its form. Kind 0 and
 * the default forward first to static methods.
 */
package app.tasks3;

import com.applovin.impl.sdk.n;
import com.vungle.ads.OooOO0_2$OooO00o;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import ads.pangle.PangleAdUtils;

import ad.request.DeviceInfoCollector;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class IpLookupRunnable implements Runnable {

    public final int kind;
    public final Object first;

    public IpLookupRunnable(Object impl, int kind) {
        this.kind = kind;
        this.first = impl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                n.OooO0oO((n) this.first);
                return;
            case 1: {
                DeviceInfoCollector collector = (DeviceInfoCollector) this.first;
                // Any failure, including network errors, is caught and passed to
                // PangleAdUtils.appendErrorClass, and the collector fields then keep their earlier
                // values.
                try {
                    URL url = new URL("https://icanhazip.com/");
                    Charset utf8 = Charsets.UTF_8;
                    // readBytes blocks until the whole response body has been read.
                    byte[] bytes = TextStreamsKt.readBytes(url);
                    String ip = StringsKt.trim(new String(bytes, utf8)).toString();
                    // An address containing ':' is IPv6, otherwise it must look like IPv4
                    if (StringsKt.contains(ip, ':', false)) {
                        collector.networkType = ip;
                    } else {
                        Pattern compile = Pattern.compile("^([0-9]+?\\.){3}([0-9]+)$");
                        if (compile.matcher(ip).matches()) {
                            collector.adIdentifier = ip;
                        }
                    }
                } catch (Throwable e) {
                    PangleAdUtils.appendErrorClass(e, "Call public API to find global IP: ");
                }
                return;
            }
            default:
                OooOO0_2$OooO00o.OooO0Oo((com.vungle.ads.OooOO0_2) this.first);
        }
    }
}
