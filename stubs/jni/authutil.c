// Stand-in for the native library behind net.AuthUtil: the transport encoding the stub server shares, the request
// token and headers, the channel-list decoding; the licence and integrity checks (auth, prd2) always refuse.
// Built by the pom with gcc into ${build.dir}/jni/libauthutil.so.
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <time.h>
#include <sys/utsname.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static char *b64_encode(const unsigned char *in, size_t n) {
    char *out = malloc(4 * ((n + 2) / 3) + 1), *p = out;
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = in[i] << 16 | (i + 1 < n ? in[i + 1] << 8 : 0) | (i + 2 < n ? in[i + 2] : 0);
        *p++ = B64[v >> 18 & 63];
        *p++ = B64[v >> 12 & 63];
        *p++ = i + 1 < n ? B64[v >> 6 & 63] : '=';
        *p++ = i + 2 < n ? B64[v & 63] : '=';
    }
    *p = 0;
    return out;
}

// Skips anything outside the alphabet (line breaks, padding); *n gets the decoded length.
static unsigned char *b64_decode(const char *in, size_t *n) {
    unsigned char *out = malloc(strlen(in) * 3 / 4 + 3);
    unsigned v = 0;
    int bits = 0;
    *n = 0;
    for (; *in; in++) {
        const char *c = strchr(B64, *in);
        if (!c) continue;
        v = v << 6 | (unsigned) (c - B64);
        if ((bits += 6) >= 8) out[(*n)++] = v >> (bits -= 8) & 255;
    }
    out[*n] = 0;
    return out;
}

static jstring take(JNIEnv *env, char *s) {
    jstring r = (*env)->NewStringUTF(env, s);
    free(s);
    return r;
}

JNIEXPORT jstring JNICALL Java_net_AuthUtil_enc(JNIEnv *env, jclass cls, jstring plain) {
    const char *s = (*env)->GetStringUTFChars(env, plain, NULL);
    char *r = b64_encode((const unsigned char *) s, strlen(s));
    (*env)->ReleaseStringUTFChars(env, plain, s);
    return take(env, r);
}

JNIEXPORT jstring JNICALL Java_net_AuthUtil_dec(JNIEnv *env, jclass cls, jstring encoded) {
    const char *s = (*env)->GetStringUTFChars(env, encoded, NULL);
    size_t n;
    unsigned char *r = b64_decode(s, &n);
    (*env)->ReleaseStringUTFChars(env, encoded, s);
    return take(env, (char *) r);
}

// Channel list: Base64 text whose bytes are XORed with the key, repeated.
JNIEXPORT jstring JNICALL Java_net_AuthUtil_o0o00o00(JNIEnv *env, jclass cls, jstring data, jstring key) {
    const char *s = (*env)->GetStringUTFChars(env, data, NULL);
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    size_t n, kn = strlen(k);
    unsigned char *r = b64_decode(s, &n);
    for (size_t i = 0; kn && i < n; i++) r[i] ^= (unsigned char) k[i % kn];
    (*env)->ReleaseStringUTFChars(env, data, s);
    (*env)->ReleaseStringUTFChars(env, key, k);
    return take(env, (char *) r);
}

JNIEXPORT jboolean JNICALL Java_net_AuthUtil_auth(JNIEnv *env, jclass cls, jobject context) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_net_AuthUtil_prd2(JNIEnv *env, jclass cls, jobject context, jobjectArray keys) {
    return JNI_FALSE;
}

// Request token: the request number and the time in seconds.
JNIEXPORT jstring JNICALL Java_net_AuthUtil_t(JNIEnv *env, jclass cls, jobject context, jint number) {
    char buf[64];
    snprintf(buf, sizeof buf, "%d.%ld", (int) number, (long) time(NULL));
    return (*env)->NewStringUTF(env, buf);
}

static jstring package_name(JNIEnv *env, jobject context) {
    jclass c = (*env)->GetObjectClass(env, context);
    jmethodID m = (*env)->GetMethodID(env, c, "getPackageName", "()Ljava/lang/String;");
    return (jstring) (*env)->CallObjectMethod(env, context, m);
}

// {key, iv, machine, package}: no key material here, so the first two are empty.
JNIEXPORT jobjectArray JNICALL Java_net_AuthUtil_o0o0ooo0o(JNIEnv *env, jclass cls, jobject context) {
    struct utsname u;
    uname(&u);
    jobjectArray arr = (*env)->NewObjectArray(env, 4, (*env)->FindClass(env, "java/lang/String"), NULL);
    (*env)->SetObjectArrayElement(env, arr, 0, (*env)->NewStringUTF(env, ""));
    (*env)->SetObjectArrayElement(env, arr, 1, (*env)->NewStringUTF(env, ""));
    (*env)->SetObjectArrayElement(env, arr, 2, (*env)->NewStringUTF(env, u.machine));
    (*env)->SetObjectArrayElement(env, arr, 3, package_name(env, context));
    return arr;
}

// Request headers for the channel-token call: the user agent as given and the app's package.
JNIEXPORT jobject JNICALL Java_net_AuthUtil_o0o00o(JNIEnv *env, jclass cls, jstring agent, jobject context) {
    jclass mapClass = (*env)->FindClass(env, "java/util/HashMap");
    jobject map = (*env)->NewObject(env, mapClass, (*env)->GetMethodID(env, mapClass, "<init>", "()V"));
    jmethodID put = (*env)->GetMethodID(env, mapClass, "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    (*env)->CallObjectMethod(env, map, put, (*env)->NewStringUTF(env, "User-Agent"), agent);
    (*env)->CallObjectMethod(env, map, put, (*env)->NewStringUTF(env, "App"), package_name(env, context));
    return map;
}
