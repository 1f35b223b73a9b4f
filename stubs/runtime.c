/*
 * Stand-in for the Mono runtime, which no machine here has: Runtime.bind binds a Java peer's native
 * n_* method to one of the entry points below, each of which hands the call to TypeManager.dispatch
 * where the real runtime would run managed code.
 */
#include <jni.h>

static jobject one_object (JNIEnv *env, jobject peer, jobject arg)
{
	jclass manager = (*env)->FindClass (env, "mono/android/TypeManager");
	jmethodID dispatch = (*env)->GetStaticMethodID (env, manager, "dispatch", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
	return (*env)->CallStaticObjectMethod (env, manager, dispatch, peer, arg);
}

static jobject no_argument (JNIEnv *env, jobject peer)
{
	return one_object (env, peer, NULL);
}

static jobject one_boolean (JNIEnv *env, jobject peer, jboolean value)
{
	jclass boolean = (*env)->FindClass (env, "java/lang/Boolean");
	jmethodID valueOf = (*env)->GetStaticMethodID (env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
	return one_object (env, peer, (*env)->CallStaticObjectMethod (env, boolean, valueOf, value));
}

/* In the order of Runtime.shape. */
static void *entries[] = { no_argument, one_object, one_boolean };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature, jint shape)
{
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		entries [shape]
	};
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
