/*
 * Turns every remaining cursor row into a Result and returns them as a list. It also holds a g_2
 * bundle factory using x.OooO0O0 and an interpolator using Transition.OooO0oo.
 */
package tasks;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.x;

import java.util.ArrayList;

import mapping.ResultTypeMapper;

import persistence.CursorRowSource;

import results.Result;
import results.ResultFactory;

import transport.CursorSource;

public final class RowMapper implements Interpolator, g_2.a, CursorRowSource.CursorFunction {
    // Builds one result per row from the name, type and Base64 data columns.
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        CursorSource cursorSource = CursorRowSource.DEFAULT_SOURCE;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            Result.Builder builder = ResultFactory.newBuilder();
            // Column 0 is skipped. Columns 1, 2 and 3 supply the name, the type code and the
            // encoded data, and the code is mapped through ResultTypeMapper.fromValue.
            builder.setName(cursor.getString(1));
            builder.setType(ResultTypeMapper.fromValue(cursor.getInt(2)));
            String string = cursor.getString(3);
            // Flag 0 is Base64.DEFAULT. A null column leaves data null rather than an empty array,
            // and malformed Base64 throws IllegalArgumentException.
            builder.data = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return x.OooO0O0(bundle);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO0oo(f);
    }
}
