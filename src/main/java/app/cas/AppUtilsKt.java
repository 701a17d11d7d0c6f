/*
 * Wraps PackageManager lookups for the calling activity, application and package, using the
 * flag-object overloads from API 33 and the int-flag overloads below it, and checks each result
 * for null. It also builds a lowercase hex MD5 of a UTF-8 string with optional trailing bytes, and
 * posts image loads to the main thread. The application-info and digest helpers rethrow any error
 * unchecked through sneakyThrow. Image-load failures are reported to PangleAdUtils rather than
 * thrown.
 */
package app.cas;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import java.security.MessageDigest;
import java.util.Arrays;

import app.tasks4.LoadTask;

import ads.pangle.PangleAdUtils;

import app.ads.thread.ThreadHelper;

import util.ArgChecks;

import kotlin.text.Charsets;

public abstract class AppUtilsKt {
    /**
     * Looks up this activity's own component with no extra flags; NameNotFoundException reaches
     * the caller unchanged.
     */
    public static final ActivityInfo getActivityInfo2(Activity activity) throws PackageManager.NameNotFoundException {
        ArgChecks.checkNotNullParameter(activity, "<this>");
        // The ComponentInfoFlags overload exists only from API 33, so older devices must take the
        // int-flag call below.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.ComponentInfoFlags.of(0L));
            ArgChecks.checkNotNullExpressionValue(activityInfo, "packageManager.getActivi…flags.toLong())\n        )");
            return activityInfo;
        }
        ActivityInfo activityInfo2 = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        ArgChecks.checkNotNullExpressionValue(activityInfo2, "packageManager.getActivi…nfo(componentName, flags)");
        return activityInfo2;
    }

    /**
     * Requests GET_META_DATA so the returned info carries its metaData bundle; any failure,
     * NameNotFoundException included, escapes unchecked, so the signature declares nothing.
     */
    public static final android.content.pm.ApplicationInfo getApplicationInfo2(Context context) {
        android.content.pm.ApplicationInfo applicationInfo;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
                ArgChecks.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic…flags.toLong())\n        )");
            } else {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                ArgChecks.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic…nInfo(packageName, flags)");
            }
            return applicationInfo;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The flag set i is passed unchanged to both branches and is widened to long for
     * PackageInfoFlags on API 33 and above.
     */
    public static final PackageInfo getPackageInfo2(int i, Context context) throws PackageManager.NameNotFoundException {
        ArgChecks.checkNotNullParameter(context, "<this>");
        if (Build.VERSION.SDK_INT >= 33) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(i));
            ArgChecks.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag…flags.toLong())\n        )");
            return packageInfo;
        }
        PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), i);
        ArgChecks.checkNotNullExpressionValue(packageInfo2, "packageManager.getPackageInfo(packageName, flags)");
        return packageInfo2;
    }

    /**
     * bArr, when not null, is hashed as a suffix after the string bytes: "abc" with {1, 2} digests
     * the five bytes 'a', 'b', 'c', 1, 2. With null, only the string is hashed.
     */
    public static final String md5Hex(String str, byte[] bArr) {
        try {
            ArgChecks.checkNotNullParameter(str, "<this>");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            ArgChecks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            if (bArr != null) {
                // copyOf zero-pads to the combined length, and arraycopy then overwrites that tail
                // with bArr.
                byte[] copyOf = Arrays.copyOf(bytes, bytes.length + bArr.length);
                System.arraycopy(bArr, 0, copyOf, bytes.length, bArr.length);
                ArgChecks.checkNotNullExpressionValue(copyOf, "result");
                bytes = copyOf;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] charArray = "0123456789abcdef".toCharArray();
            ArgChecks.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            // An MD5 digest is 16 bytes, so the result is always 32 hex characters.
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask is needed because bytes are signed: for (byte) 0xF0, which is -16, b >>
                // 4 is -1, and & 15 gives 15 ('f'), while b & 15 gives 0, producing "f0".
                sb.append(charArray[(b >> 4) & 15]);
                sb.append(charArray[b & 15]);
            }
            String sb2 = sb.toString();
            ArgChecks.checkNotNullExpressionValue(sb2, "r.toString()");
            return sb2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only exceptions thrown while posting the task are caught here; the load itself runs later on
     * the main thread.
     */
    public static final void loadImage(Uri uri, ImageView imageView) {
        try {
            ThreadHelper.postToMain(new LoadTask(1, uri, imageView));
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "Failed to load image: ");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(th) so the compiler sees that path end.
        throw (T) thrown;
    }
}
