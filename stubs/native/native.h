/*
 * Stand-in for libnative, the app's capture and image-processing engine (no package serves it):
 * the declarations its files share. The build compiles the C files here with gcc into
 * target/native/libnative.so; images go through Debian's libjpeg and libpng.
 *
 * Every handle given to Java is a pointer to an object that starts with an obj header: its type,
 * and the callback targets Java registers on it (GenericListener). Live objects are kept in a
 * registry, so a released (0) or stale handle finds nothing and the call does nothing.
 */
#ifndef NATIVE_STAND_IN_H
#define NATIVE_STAND_IN_H

#include <jni.h>
#include <stddef.h>
#include <stdint.h>

#define JNI_FN(ret, cls, name) JNIEXPORT ret JNICALL Java_com_zenvevel_nativeframework_##cls##_##name

/* Object types. */
enum {
    T_ANY = 0, T_INTMAP, T_STRINGS, T_RECEIVER, T_POSITION, T_ANALYZER, T_CREATOR_LISTENER,
    T_CREATOR, T_PP_LISTENER, T_POSTPROC, T_QUEUE, T_RULES, T_LEVEL, T_PACKER, T_META_PARSER,
    T_LEVEL_EXTRACTOR, T_AR_EXTRACTOR, T_RAW, T_COMPRESSED, T_CONTAINER, T_GRADIENT
};

/* CallbackID ordinals used here. */
enum {
    CB_CROP_RECT = 6, CB_META_LEVELS = 7, CB_CREATOR_COMPLETE = 8, CB_CREATOR_PREVIEW = 9,
    CB_CREATOR_CANCEL = 10, CB_CREATOR_UPDATE = 11, CB_CREATOR_ROTATION = 12, CB_CREATOR_FAIL = 14,
    CB_PACKER_PROGRESS = 17, CB_PACKER_COMPLETE = 18, CB_RECEIVER_REQUEST = 23, CB_SLOTS = 24
};

typedef struct obj {
    int type;
    void (*fini)(void *self);
    jobject slots[CB_SLOTS];
} obj;

/* core.c: objects and their registry */
void *obj_new(int type, size_t size, void (*fini)(void *));
void *obj_get(jlong handle, int type);
void obj_destroy(JNIEnv *env, jlong handle, int type);
#define H(p) ((jlong)(intptr_t)(p))

/* core.c: callbacks into Callbacks, on the calling thread; each returns 0 once Java threw */
int has_target(jlong owner, int id);
int cb_plain(JNIEnv *env, jlong owner, int id);
int cb_progress(JNIEnv *env, jlong owner, int id, float progress);
int cb_progress_message(JNIEnv *env, jlong owner, int id, float progress, const char *message);
int cb_code_message(JNIEnv *env, jlong owner, int id, int code, const char *message);
int cb_status(JNIEnv *env, jlong owner, int id, int status);
int cb_levels(JNIEnv *env, jlong owner, int id, const int *levels, int count);
int cb_rect(JNIEnv *env, jlong owner, int id, const float *rect, int count);
int cb_image(JNIEnv *env, jlong owner, int id, jlong image);
int cb_complete(JNIEnv *env, jlong owner, int id, char **files, int count, jlong container,
                float rms);

/* core.c: small helpers */
char *jstr(JNIEnv *env, jstring s); /* malloc'ed UTF-8 copy, NULL for null */
char *str_dup(const char *s);
int intmap_get(jlong map, int key, int fallback);
double position_yaw(jlong position, int *ok);
int receiver_param(jlong receiver, int key, int fallback);
void receiver_set_param(jlong receiver, int key, int value);
char *receiver_take_data(jlong receiver); /* the data Java set, as a string; caller frees */
jlong strings_new_filled(char **items, int count);
void strings_add(jlong collector, const char *s);

/* image.c: raw images and the JPEG/PNG codecs */
enum { L_UNKNOWN = 0, L_ALPHA_8, L_RGB_888, L_BGR_888, L_RGBA_8888 };
enum { F_UNKNOWN = 0, F_JPEG, F_PNG };

typedef struct {
    int w, h, layout, flags;
    unsigned char *px;
} image;

typedef struct {
    int format, quality, png_level, optimize, no_subsampling;
} encoding;

int layout_bpp(int layout);
int read_file(const char *path, unsigned char **data, size_t *size);
int write_file(const char *path, const unsigned char *data, size_t size);
int make_dirs(const char *dir);
int img_info(const unsigned char *data, size_t size, long info[4]);
int img_decode(const unsigned char *data, size_t size, int layout, image *out);
int img_encode(const image *im, const encoding *e, unsigned char **out, size_t *size);
int img_convert(const image *in, int layout, image *out);
int img_resize(const image *in, int w, int h, int smooth, image *out);
int img_fit(const image *in, int longest, image *out); /* downscale to the longest side */
void img_free(image *im);
encoding encoding_from(jlong intmap);
jlong compressed_new(unsigned char *data, size_t size); /* takes data */
jlong raw_new(image *im);                               /* takes the pixels */
jlong container_new(void);
void container_add(jlong container, const unsigned char *data, size_t size); /* copies */
int container_count(jlong container);
int container_decode(jlong container, int index, int layout, image *out);

#endif
