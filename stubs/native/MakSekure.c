/*
 * Stand-in for libMakSekure, the native library that MitUtils/LoadMakSekure loads.
 * The real library hides the ad-grid service's address; this one hides nothing: it returns the
 * address from the setting "adgrid.url" (a Java system property), which points at this machine,
 * or http://127.0.0.1:8080/ when the setting is absent. See README.md.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_htas_musicplayer_myphoto_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "adgrid.url");
    jstring fallback = (*env)->NewStringUTF(env, "http://127.0.0.1:8080/");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key, fallback);
}
