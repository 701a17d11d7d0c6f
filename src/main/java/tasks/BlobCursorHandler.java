/*
 * Holds several unrelated callbacks. A cursor function joins every row's first-column blob into
 * one byte array. A Bundle reader rebuilds Player.Commands from an integer list. Interpolator, g_2
 * bundle factory and consumer hooks each delegate to a single call. A static helper logs a prefix
 * plus an int through zzez.zzf.
 */
package tasks;

import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;
import com.google.android.gms.internal.ads.zzez;

import java.util.ArrayList;

import common.BundleResultMapper;
import common.SparseBooleanSet;

import persistence.CursorRowSource;

import app.billing.BundleReader;
import app.billing.Player;

import transport.CursorSource;

public final class BlobCursorHandler implements Interpolator, CursorRowSource.CursorFunction, g_2.a, BundleReader.Creator, BundleResultMapper {
    public static void logValue(String prefix, int value, String tag) {
        zzez.zzf(tag, new StringBuilder(prefix).append(value).toString());
    }

    // Joins the blobs of the first column of all rows into one array.
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        CursorSource cursorSource = CursorRowSource.DEFAULT_SOURCE;
        ArrayList arrayList = new ArrayList();
        int total = 0;
        // Reads from the cursor's current position onward, so a cursor with no rows left yields an
        // empty array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            total += blob.length;
        }
        // Two passes let the result be allocated once at its final size. For example, blobs of 3
        // and 5 bytes give a total of 8 and are copied at offsets 0 and 3.
        byte[] result = new byte[total];
        int offset = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            byte[] chunk = (byte[]) arrayList.get(i);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public final BundleReader fromBundle(Bundle bundle) {
        // A missing list returns the shared EMPTY commands. Otherwise each listed integer is
        // marked true, so duplicates collapse into one entry.
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Player.Commands.KEY_COMMANDS);
        if (integerArrayList == null) {
            return Player.Commands.EMPTY;
        }
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i = 0; i < integerArrayList.size(); i++) {
            sparseBooleanArray.append(integerArrayList.get(i).intValue(), true);
        }
        return new Player.Commands(new SparseBooleanSet(sparseBooleanArray));
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.OooO_2.OooO00o_2) obj).OooO0OO();
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return a_2.OooO00o(bundle);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO0Oo(f);
    }
}
