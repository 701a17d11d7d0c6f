// Stand-in for the InMobi SDK's screenshot sink: keeps the PixelCopy result code it is handed.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class x9 {
    public Integer copyResult;

    public static void a(Ref.ObjectRef holder, x9 sink, int result) {
        sink.copyResult = result;
    }
}
