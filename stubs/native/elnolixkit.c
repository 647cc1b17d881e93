/*
 * Stand-in for libElnolixKitJNI, the school system's native client library, which can't be had.
 * ElnolixClient loads it with System.loadLibrary("ElnolixKitJNI") and declares three external
 * functions; this library gives them their JNI entry points and hands each call on to the Java
 * stand-in stubs.elnolixkit.ElnolixKit, which answers through ElnolixClient's callbacks the way the
 * real library does.
 */
#include <jni.h>

static jclass kit(JNIEnv *env) {
    /* From a native method, FindClass uses the class loader of ElnolixClient. */
    return (*env)->FindClass(env, "stubs/elnolixkit/ElnolixKit");
}

JNIEXPORT jint JNICALL
Java_com_solletor_elnolix_lectiokit_ElnolixClient_createClient(JNIEnv *env, jobject client, jbyteArray user) {
    jclass k = kit(env);
    if (k == NULL) return -1;
    jmethodID m = (*env)->GetStaticMethodID(env, k, "createClient", "(Ljava/lang/Object;[B)I");
    return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, k, m, client, user);
}

JNIEXPORT void JNICALL
Java_com_solletor_elnolix_lectiokit_ElnolixClient_destroyClient(JNIEnv *env, jobject client, jint clientId) {
    jclass k = kit(env);
    if (k == NULL) return;
    jmethodID m = (*env)->GetStaticMethodID(env, k, "destroyClient", "(I)V");
    if (m != NULL) (*env)->CallStaticVoidMethod(env, k, m, clientId);
}

JNIEXPORT void JNICALL
Java_com_solletor_elnolix_lectiokit_ElnolixClient_makeRequest(JNIEnv *env, jobject client, jstring action,
                                                              jbyteArray data, jint requestId, jint clientId) {
    jclass k = kit(env);
    if (k == NULL) return;
    jmethodID m = (*env)->GetStaticMethodID(env, k, "makeRequest", "(Ljava/lang/Object;Ljava/lang/String;[BII)V");
    if (m != NULL) (*env)->CallStaticVoidMethod(env, k, m, client, action, data, requestId, clientId);
}
