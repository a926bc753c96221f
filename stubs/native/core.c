/*
 * Stand-in for libnative's core (no package serves the engine): the registry of the handles Java
 * holds, the callback targets of GenericListener and the calls into callbacks.Callbacks,
 * Callbacks.nativeInit, RawBufferOps, IntMap, StringsCollector, DataReceiver and DevicePosition.
 *
 * Callbacks run synchronously on the calling Java thread. The Callbacks class and its method ids
 * are looked up on a Java thread, the first time one is needed, and kept. Java may release objects
 * inside a callback, so each callback looks its owner up again and takes a local reference to the
 * target before calling.
 */
#include "native.h"

#include <pthread.h>
#include <stdlib.h>
#include <string.h>

/* ---- registry of live objects ---- */

#define BUCKETS 4096

typedef struct node {
    obj *o;
    struct node *next;
} node;

static node *table[BUCKETS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static node **slot_of(const void *p) {
    return &table[((uintptr_t)p >> 4) % BUCKETS];
}

static obj *find_locked(jlong handle, int type) {
    obj *p = (obj *)(intptr_t)handle;
    if (p == NULL) return NULL;
    for (node *n = *slot_of(p); n; n = n->next) {
        if (n->o == p) return (type == T_ANY || p->type == type) ? p : NULL;
    }
    return NULL;
}

void *obj_new(int type, size_t size, void (*fini)(void *)) {
    obj *o = calloc(1, size);
    node *n = malloc(sizeof(node));
    if (!o || !n) {
        free(o);
        free(n);
        return NULL;
    }
    o->type = type;
    o->fini = fini;
    n->o = o;
    pthread_mutex_lock(&lock);
    n->next = *slot_of(o);
    *slot_of(o) = n;
    pthread_mutex_unlock(&lock);
    return o;
}

void *obj_get(jlong handle, int type) {
    pthread_mutex_lock(&lock);
    obj *o = find_locked(handle, type);
    pthread_mutex_unlock(&lock);
    return o;
}

void obj_destroy(JNIEnv *env, jlong handle, int type) {
    obj *o = NULL;
    pthread_mutex_lock(&lock);
    if (find_locked(handle, type)) {
        o = (obj *)(intptr_t)handle;
        for (node **at = slot_of(o); *at; at = &(*at)->next) {
            if ((*at)->o == o) {
                node *gone = *at;
                *at = gone->next;
                free(gone);
                break;
            }
        }
        for (int i = 0; i < CB_SLOTS; i++) {
            if (o->slots[i] && env) (*env)->DeleteGlobalRef(env, o->slots[i]);
        }
    }
    pthread_mutex_unlock(&lock);
    if (o) {
        if (o->fini) o->fini(o);
        free(o);
    }
}

/* ---- Callbacks ---- */

static jclass callbacks;
static jmethodID m_plain, m_progress, m_progress_message, m_code_message, m_status, m_levels,
    m_rect, m_preview, m_complete;

static int cache_callbacks(JNIEnv *env) {
    if (__atomic_load_n(&callbacks, __ATOMIC_ACQUIRE)) return 1;
    /* Runs Callbacks' <clinit> (loadLibrary, then nativeInit) the first time. */
    jclass c = (*env)->FindClass(env, "com/zenvevel/nativeframework/callbacks/Callbacks");
    if (!c) return 0;
    static const char *prefix = "(Ljava/lang/Object;";
    char sig[128];
#define STATIC(var, name, rest) \
    strcpy(sig, prefix); strcat(sig, rest); \
    var = (*env)->GetStaticMethodID(env, c, name, sig); \
    if (!var) return 0;
    STATIC(m_plain, "onPlainCall", ")V")
    STATIC(m_progress, "onProgress", "F)V")
    STATIC(m_progress_message, "onProgressWithMessage", "FLjava/lang/String;)V")
    STATIC(m_code_message, "onCodeMessage", "ILjava/lang/String;)V")
    STATIC(m_status, "onStatusComplete", "I)V")
    STATIC(m_levels, "onMetaPackLevelsReceive", "[I)V")
    STATIC(m_rect, "onPostProcessingReceiveCropRectangle", "[F)V")
    STATIC(m_preview, "onObjectCreatorGotPreview", "J)V")
    STATIC(m_complete, "onObjectCreatorComplete", "[Ljava/lang/String;JFIIII)V")
#undef STATIC
    jclass global = (*env)->NewGlobalRef(env, c);
    (*env)->DeleteLocalRef(env, c);
    pthread_mutex_lock(&lock);
    if (callbacks) {
        (*env)->DeleteGlobalRef(env, global);
    } else {
        __atomic_store_n(&callbacks, global, __ATOMIC_RELEASE);
    }
    pthread_mutex_unlock(&lock);
    return 1;
}

/* A local reference to the target registered under id on owner, or NULL. */
static jobject target(JNIEnv *env, jlong owner, int id) {
    jobject t = NULL;
    if (id < 0 || id >= CB_SLOTS) return NULL;
    pthread_mutex_lock(&lock);
    obj *o = find_locked(owner, T_ANY);
    if (o && o->slots[id]) t = (*env)->NewLocalRef(env, o->slots[id]);
    pthread_mutex_unlock(&lock);
    return t;
}

int has_target(jlong owner, int id) {
    pthread_mutex_lock(&lock);
    obj *o = find_locked(owner, T_ANY);
    int found = o && id >= 0 && id < CB_SLOTS && o->slots[id];
    pthread_mutex_unlock(&lock);
    return found;
}

/* Prepares a call: 0 when Java already threw, or there is nothing to call. */
static jobject begin(JNIEnv *env, jlong owner, int id) {
    if ((*env)->ExceptionCheck(env) || !cache_callbacks(env)) return NULL;
    return target(env, owner, id);
}

static int end(JNIEnv *env, jobject t) {
    (*env)->DeleteLocalRef(env, t);
    return !(*env)->ExceptionCheck(env);
}

#define BEGIN \
    jobject t = begin(env, owner, id); \
    if (!t) return !(*env)->ExceptionCheck(env);

int cb_plain(JNIEnv *env, jlong owner, int id) {
    BEGIN
    (*env)->CallStaticVoidMethod(env, callbacks, m_plain, t);
    return end(env, t);
}

int cb_progress(JNIEnv *env, jlong owner, int id, float progress) {
    BEGIN
    (*env)->CallStaticVoidMethod(env, callbacks, m_progress, t, (jfloat)progress);
    return end(env, t);
}

int cb_progress_message(JNIEnv *env, jlong owner, int id, float progress, const char *message) {
    BEGIN
    jstring m = (*env)->NewStringUTF(env, message);
    if (m) (*env)->CallStaticVoidMethod(env, callbacks, m_progress_message, t, (jfloat)progress, m);
    (*env)->DeleteLocalRef(env, m);
    return end(env, t);
}

int cb_code_message(JNIEnv *env, jlong owner, int id, int code, const char *message) {
    BEGIN
    jstring m = (*env)->NewStringUTF(env, message);
    if (m) (*env)->CallStaticVoidMethod(env, callbacks, m_code_message, t, (jint)code, m);
    (*env)->DeleteLocalRef(env, m);
    return end(env, t);
}

int cb_status(JNIEnv *env, jlong owner, int id, int status) {
    BEGIN
    (*env)->CallStaticVoidMethod(env, callbacks, m_status, t, (jint)status);
    return end(env, t);
}

int cb_levels(JNIEnv *env, jlong owner, int id, const int *levels, int count) {
    BEGIN
    jintArray a = (*env)->NewIntArray(env, count);
    if (a) {
        jint values[count > 0 ? count : 1];
        for (int i = 0; i < count; i++) values[i] = levels[i];
        (*env)->SetIntArrayRegion(env, a, 0, count, values);
        (*env)->CallStaticVoidMethod(env, callbacks, m_levels, t, a);
    }
    (*env)->DeleteLocalRef(env, a);
    return end(env, t);
}

int cb_rect(JNIEnv *env, jlong owner, int id, const float *rect, int count) {
    BEGIN
    jfloatArray a = (*env)->NewFloatArray(env, count);
    if (a) {
        (*env)->SetFloatArrayRegion(env, a, 0, count, rect);
        (*env)->CallStaticVoidMethod(env, callbacks, m_rect, t, a);
    }
    (*env)->DeleteLocalRef(env, a);
    return end(env, t);
}

int cb_image(JNIEnv *env, jlong owner, int id, jlong image) {
    BEGIN
    (*env)->CallStaticVoidMethod(env, callbacks, m_preview, t, image);
    return end(env, t);
}

int cb_complete(JNIEnv *env, jlong owner, int id, char **files, int count, jlong container,
                float rms) {
    BEGIN
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jobjectArray a = string ? (*env)->NewObjectArray(env, count, string, NULL) : NULL;
    for (int i = 0; a && i < count; i++) {
        jstring s = (*env)->NewStringUTF(env, files[i]);
        if (!s) break;
        (*env)->SetObjectArrayElement(env, a, i, s);
        (*env)->DeleteLocalRef(env, s);
    }
    if (a && !(*env)->ExceptionCheck(env)) {
        (*env)->CallStaticVoidMethod(env, callbacks, m_complete, t, a, container, (jfloat)rms,
                                     0, 0, 0, 0);
    }
    (*env)->DeleteLocalRef(env, a);
    (*env)->DeleteLocalRef(env, string);
    return end(env, t);
}

/* ---- GenericListener, Callbacks ---- */

JNI_FN(void, callbacks_GenericListener, registerCallbackJNI)(JNIEnv *env, jclass cls, jlong address,
                                                             jint id, jobject instance) {
    if (!cache_callbacks(env)) return;
    jobject global = instance ? (*env)->NewGlobalRef(env, instance) : NULL;
    jobject old = NULL;
    pthread_mutex_lock(&lock);
    obj *o = find_locked(address, T_ANY);
    if (o && id >= 0 && id < CB_SLOTS) {
        old = o->slots[id];
        o->slots[id] = global;
        global = NULL;
    }
    pthread_mutex_unlock(&lock);
    if (old) (*env)->DeleteGlobalRef(env, old);
    if (global) (*env)->DeleteGlobalRef(env, global);
}

JNI_FN(void, callbacks_GenericListener, destroyJNI)(JNIEnv *env, jclass cls, jlong address) {
    obj_destroy(env, address, T_ANY);
}

JNI_FN(void, callbacks_Callbacks, nativeInit)(JNIEnv *env, jclass cls) {
}

/* ---- helpers ---- */

char *str_dup(const char *s) {
    if (!s) return NULL;
    size_t n = strlen(s) + 1;
    char *c = malloc(n);
    if (c) memcpy(c, s, n);
    return c;
}

char *jstr(JNIEnv *env, jstring s) {
    if (!s) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    if (!chars) return NULL;
    char *c = str_dup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return c;
}

/* ---- RawBufferOps: plain memory ---- */

JNI_FN(jlong, buffers_RawBufferOps, allocateJNI)(JNIEnv *env, jclass cls, jint size) {
    return H(calloc(1, size > 0 ? (size_t)size : 1));
}

JNI_FN(jlong, buffers_RawBufferOps, allocateUTF8StringBufferJNI)(JNIEnv *env, jclass cls,
                                                                 jstring source) {
    return H(jstr(env, source));
}

JNI_FN(jint, buffers_RawBufferOps, getUTF8StringSizeJNI)(JNIEnv *env, jclass cls, jstring source) {
    return source ? (*env)->GetStringUTFLength(env, source) : 0;
}

JNI_FN(void, buffers_RawBufferOps, genericCopyJNI)(JNIEnv *env, jclass cls, jlong from, jlong to,
                                                   jint size) {
    if (from && to && size > 0) memmove((void *)(intptr_t)to, (void *)(intptr_t)from, size);
}

JNI_FN(void, buffers_RawBufferOps, copyToByteArrayJNI)(JNIEnv *env, jclass cls, jlong from,
                                                       jint size, jbyteArray to) {
    if (!from || !to || size <= 0) return;
    jsize length = (*env)->GetArrayLength(env, to);
    (*env)->SetByteArrayRegion(env, to, 0, size < length ? size : length,
                               (const jbyte *)(intptr_t)from);
}

JNI_FN(void, buffers_RawBufferOps, destroyJNI)(JNIEnv *env, jclass cls, jlong address) {
    free((void *)(intptr_t)address);
}

/* ---- IntMap: option key (an enum ordinal) to value ---- */

#define KEYS 16

typedef struct {
    obj base;
    int set[KEYS], value[KEYS];
} intmap;

int intmap_get(jlong map, int key, int fallback) {
    intmap *m = obj_get(map, T_INTMAP);
    return m && key >= 0 && key < KEYS && m->set[key] ? m->value[key] : fallback;
}

JNI_FN(jlong, utils_IntMap, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_INTMAP, sizeof(intmap), NULL));
}

JNI_FN(void, utils_IntMap, destroyJNI)(JNIEnv *env, jobject self, jlong map) {
    obj_destroy(env, map, T_INTMAP);
}

JNI_FN(void, utils_IntMap, setJNI)(JNIEnv *env, jobject self, jlong map, jint key, jint value) {
    intmap *m = obj_get(map, T_INTMAP);
    if (m && key >= 0 && key < KEYS) {
        m->set[key] = 1;
        m->value[key] = value;
    }
}

/* ---- StringsCollector ---- */

typedef struct {
    obj base;
    char **items;
    int count;
} strings;

static void strings_fini(void *self) {
    strings *s = self;
    for (int i = 0; i < s->count; i++) free(s->items[i]);
    free(s->items);
}

void strings_add(jlong collector, const char *text) {
    strings *s = obj_get(collector, T_STRINGS);
    if (!s) return;
    char **items = realloc(s->items, sizeof(char *) * (s->count + 1));
    if (!items) return;
    s->items = items;
    s->items[s->count++] = str_dup(text ? text : "");
}

jlong strings_new_filled(char **items, int count) {
    strings *s = obj_new(T_STRINGS, sizeof(strings), strings_fini);
    for (int i = 0; s && i < count; i++) strings_add(H(s), items[i]);
    return H(s);
}

JNI_FN(jlong, utils_StringsCollector, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_STRINGS, sizeof(strings), strings_fini));
}

JNI_FN(void, utils_StringsCollector, destroyJNI)(JNIEnv *env, jobject self, jlong collector) {
    obj_destroy(env, collector, T_STRINGS);
}

JNI_FN(jint, utils_StringsCollector, getSizeJNI)(JNIEnv *env, jobject self, jlong collector) {
    strings *s = obj_get(collector, T_STRINGS);
    return s ? s->count : 0;
}

JNI_FN(jstring, utils_StringsCollector, getJNI)(JNIEnv *env, jobject self, jlong collector,
                                                jint index) {
    strings *s = obj_get(collector, T_STRINGS);
    if (!s || index < 0 || index >= s->count) return NULL;
    return (*env)->NewStringUTF(env, s->items[index]);
}

/* ---- DataReceiver: parameters and one data block, both set by Java on request ---- */

typedef struct {
    obj base;
    int set[KEYS], value[KEYS];
    char *data;
    size_t size;
} receiver;

static void receiver_fini(void *self) {
    free(((receiver *)self)->data);
}

int receiver_param(jlong handle, int key, int fallback) {
    receiver *r = obj_get(handle, T_RECEIVER);
    return r && key >= 0 && key < KEYS && r->set[key] ? r->value[key] : fallback;
}

void receiver_set_param(jlong handle, int key, int value) {
    receiver *r = obj_get(handle, T_RECEIVER);
    if (r && key >= 0 && key < KEYS) {
        r->set[key] = 1;
        r->value[key] = value;
    }
}

char *receiver_take_data(jlong handle) {
    receiver *r = obj_get(handle, T_RECEIVER);
    if (!r) return NULL;
    char *data = r->data;
    r->data = NULL;
    r->size = 0;
    return data;
}

JNI_FN(jlong, utils_DataReceiver, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_RECEIVER, sizeof(receiver), receiver_fini));
}

JNI_FN(jint, utils_DataReceiver, getParameterJNI)(JNIEnv *env, jobject self, jlong handle,
                                                  jint key, jint fallback) {
    return receiver_param(handle, key, fallback);
}

JNI_FN(void, utils_DataReceiver, setParameterJNI)(JNIEnv *env, jobject self, jlong handle,
                                                  jint key, jint value) {
    receiver_set_param(handle, key, value);
}

/* Copies the bytes: Java releases its buffer as soon as this returns. */
JNI_FN(void, utils_DataReceiver, setDataJNI)(JNIEnv *env, jobject self, jlong handle, jlong buffer,
                                             jint size) {
    receiver *r = obj_get(handle, T_RECEIVER);
    if (!r || !buffer || size < 0) return;
    char *data = malloc((size_t)size + 1);
    if (!data) return;
    memcpy(data, (const void *)(intptr_t)buffer, size);
    data[size] = 0;
    free(r->data);
    r->data = data;
    r->size = size;
}

/* ---- DevicePosition: pitch, roll and yaw in radians ---- */

typedef struct {
    obj base;
    double pitch, roll, yaw;
} position;

double position_yaw(jlong handle, int *ok) {
    position *p = obj_get(handle, T_POSITION);
    *ok = p != NULL;
    return p ? p->yaw : 0;
}

JNI_FN(jlong, device_DevicePosition, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_POSITION, sizeof(position), NULL));
}

JNI_FN(void, device_DevicePosition, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_POSITION);
}

JNI_FN(void, device_DevicePosition, setAttitudeJNI)(JNIEnv *env, jobject self, jlong handle,
                                                    jdouble pitch, jdouble roll, jdouble yaw) {
    position *p = obj_get(handle, T_POSITION);
    if (p) {
        p->pitch = pitch;
        p->roll = roll;
        p->yaw = yaw;
    }
}
