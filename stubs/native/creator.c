/*
 * Stand-in for libnative's object creators (no package serves the engine): ObjectCreator with its
 * round-walk and panorama forms, their listeners, and DeviceRotationAnalyzer.
 *
 * Kept plain: the creator keeps every frame it is sent with the yaw of its device position, and
 * reports the yaw range it covers (degrees, up to 360) as rotation progress; the first frame goes
 * back as the preview. Processing writes each frame as <workDir>/<n>.jpg (a JPEG frame's own bytes,
 * another image encoded at the work dir's quality, at most 100) and hands back those paths with a
 * container of the frames scaled down to at most 640 pixels a side, and the covered yaw range. The analyzer's speed is the yaw
 * change in degrees between two positions; the direction is wrong once yaw has gone back against
 * the way it went so far for three positions in a row.
 */
#include "native.h"

#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PREVIEW_SIDE 640
#define BACK_STEPS 3

static double degrees(double radians) {
    return radians * 180.0 / M_PI;
}

/* The change from one angle to the next, in (-180, 180]. */
static double turn(double from, double to) {
    double d = fmod(to - from, 360.0);
    if (d > 180) d -= 360;
    if (d <= -180) d += 360;
    return d;
}

/* ---- DeviceRotationAnalyzer ---- */

typedef struct {
    obj base;
    int seen, backward;
    double last, total;
    float speed;
} analyzer;

JNI_FN(jlong, objectcreator_DeviceRotationAnalyzer, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_ANALYZER, sizeof(analyzer), NULL));
}

JNI_FN(void, objectcreator_DeviceRotationAnalyzer, destroyJNI)(JNIEnv *env, jobject self,
                                                               jlong handle) {
    obj_destroy(env, handle, T_ANALYZER);
}

JNI_FN(void, objectcreator_DeviceRotationAnalyzer, sendDevicePositionJNI)(JNIEnv *env,
                                                                          jobject self,
                                                                          jlong handle,
                                                                          jlong position) {
    analyzer *a = obj_get(handle, T_ANALYZER);
    int ok;
    double yaw = degrees(position_yaw(position, &ok));
    if (!a || !ok) return;
    if (a->seen) {
        double d = turn(a->last, yaw);
        a->speed = (float)fabs(d);
        if (fabs(d) > 0.01) {
            a->backward = a->total * d < 0 ? a->backward + 1 : 0;
            a->total += d;
        }
    }
    a->seen = 1;
    a->last = yaw;
}

JNI_FN(jfloat, objectcreator_DeviceRotationAnalyzer, getSpeedJNI)(JNIEnv *env, jobject self,
                                                                  jlong handle) {
    analyzer *a = obj_get(handle, T_ANALYZER);
    return a ? a->speed : 0;
}

JNI_FN(jboolean, objectcreator_DeviceRotationAnalyzer, isDirectionCorrectJNI)(JNIEnv *env,
                                                                              jobject self,
                                                                              jlong handle) {
    analyzer *a = obj_get(handle, T_ANALYZER);
    return !a || a->backward < BACK_STEPS ? JNI_TRUE : JNI_FALSE;
}

/* ---- listeners: callback holders, freed through GenericListener ---- */

JNI_FN(jlong, objectcreator_RoundWalkObjectCreatorListener, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_CREATOR_LISTENER, sizeof(obj), NULL));
}

JNI_FN(jlong, objectcreator_PanoramaLightCreatorListener, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_CREATOR_LISTENER, sizeof(obj), NULL));
}

/* ---- ObjectCreator ---- */

typedef struct {
    char *path;
} frame;

typedef struct {
    obj base;
    jlong listener;
    char *work_dir;
    int quality, total;
    frame *frames;
    int count;
    int seen;
    double last, turned, low, high;
    int cancelled;
} creator;

static void frames_free(frame *frames, int count) {
    for (int i = 0; i < count; i++) free(frames[i].path);
    free(frames);
}

static void creator_fini(void *self) {
    creator *c = self;
    free(c->work_dir);
    frames_free(c->frames, c->count);
}

static jlong creator_new(jlong listener) {
    creator *c = obj_new(T_CREATOR, sizeof(creator), creator_fini);
    if (c) {
        c->listener = listener;
        c->quality = 95;
    }
    return H(c);
}

JNI_FN(jlong, objectcreator_RoundWalkObjectCreator, createJNI)(JNIEnv *env, jobject self,
                                                               jlong listener, jboolean gyroscope,
                                                               jboolean separate) {
    return creator_new(listener);
}

JNI_FN(void, objectcreator_RoundWalkObjectCreator, destroyJNI)(JNIEnv *env, jobject self,
                                                               jlong handle) {
    obj_destroy(env, handle, T_CREATOR);
}

JNI_FN(jlong, objectcreator_PanoramaLightCreator, createJNI)(JNIEnv *env, jobject self,
                                                             jlong listener) {
    return creator_new(listener);
}

JNI_FN(void, objectcreator_PanoramaLightCreator, destroyJNI)(JNIEnv *env, jobject self,
                                                             jlong handle) {
    obj_destroy(env, handle, T_CREATOR);
}

JNI_FN(void, objectcreator_ObjectCreator, setWorkDirJNI)(JNIEnv *env, jobject self, jlong handle,
                                                         jstring dir, jint quality) {
    creator *c = obj_get(handle, T_CREATOR);
    if (!c) return;
    free(c->work_dir);
    c->work_dir = jstr(env, dir);
    c->quality = quality < 1 ? 1 : quality > 100 ? 100 : quality;
}

JNI_FN(void, objectcreator_ObjectCreator, setFramesTotalCountJNI)(JNIEnv *env, jobject self,
                                                                  jlong handle, jint total) {
    creator *c = obj_get(handle, T_CREATOR);
    if (c) c->total = total;
}

/* The frame decoded, and as a JPEG: its own bytes when it is one, else encoded at quality. */
static int as_jpeg(const char *path, int quality, image *im, unsigned char **out, size_t *size) {
    long info[4];
    encoding e = {F_JPEG, quality, 6, 0, 0};
    unsigned char *data = NULL;
    int ok = read_file(path, &data, size) && img_info(data, *size, info)
             && img_decode(data, *size, L_UNKNOWN, im);
    if (ok && info[3] == F_JPEG) {
        *out = data;
        return 1;
    }
    free(data);
    return ok && img_encode(im, &e, out, size);
}

JNI_FN(void, objectcreator_ObjectCreator, sendFrameFileAndDevicePositionJNI)(JNIEnv *env,
                                                                             jobject self,
                                                                             jlong handle,
                                                                             jstring path,
                                                                             jlong position,
                                                                             jdouble angle) {
    creator *c = obj_get(handle, T_CREATOR);
    char *p = jstr(env, path);
    frame *frames = c && p && !c->cancelled ? realloc(c->frames, sizeof(frame) * (c->count + 1))
                                            : NULL;
    if (!frames) {
        free(p);
        return;
    }
    c->frames = frames;
    c->frames[c->count++].path = p;
    int ok;
    double yaw = degrees(position_yaw(position, &ok));
    if (ok && c->seen) {
        c->turned += turn(c->last, yaw);
        if (c->turned < c->low) c->low = c->turned;
        if (c->turned > c->high) c->high = c->turned;
    }
    if (ok) {
        c->seen = 1;
        c->last = yaw;
    }
    /* Java may release the creator in a callback: take what is needed first. */
    jlong listener = c->listener;
    float covered = (float)fmin(c->high - c->low, 360.0);
    if (c->count == 1 && has_target(listener, CB_CREATOR_PREVIEW)) {
        unsigned char *jpeg;
        size_t size;
        image im = {0};
        jlong preview = as_jpeg(p, c->quality, &im, &jpeg, &size) ? compressed_new(jpeg, size) : 0;
        img_free(&im);
        if (preview && !cb_image(env, listener, CB_CREATOR_PREVIEW, preview)) return;
    }
    cb_progress(env, listener, CB_CREATOR_ROTATION, covered / 360.0f);
}

/* Writes frame i and adds its scaled-down copy to the container; 0 when it can't be read. */
static int process_frame(const char *path, const char *dir, int index, int quality, jlong out,
                         char **written) {
    unsigned char *jpeg = NULL, *small_jpeg = NULL;
    size_t length = 0, small_length = 0;
    image im = {0}, small = {0};
    encoding preview = {F_JPEG, 90, 6, 0, 0};
    char *name = malloc(strlen(dir) + 24);
    int ok = name && as_jpeg(path, quality, &im, &jpeg, &length);
    if (ok) {
        sprintf(name, "%s/%d.jpg", dir, index);
        ok = write_file(name, jpeg, length) && img_fit(&im, PREVIEW_SIDE, &small)
             && img_encode(&small, &preview, &small_jpeg, &small_length);
    }
    if (ok) {
        container_add(out, small_jpeg, small_length);
        *written = name;
    } else {
        free(name);
    }
    free(jpeg);
    free(small_jpeg);
    img_free(&im);
    img_free(&small);
    return ok;
}

JNI_FN(void, objectcreator_ObjectCreator, startProcessingJNI)(JNIEnv *env, jobject self,
                                                              jlong handle) {
    creator *c = obj_get(handle, T_CREATOR);
    if (!c) return;
    /* The frames leave the creator: Java may release it in any callback below. */
    jlong listener = c->listener;
    frame *frames = c->frames;
    int count = c->count, quality = c->quality;
    char *dir = str_dup(c->work_dir);
    float covered = (float)fmin(c->high - c->low, 360.0);
    c->frames = NULL;
    c->count = 0;
    char **written = calloc(count > 0 ? count : 1, sizeof(char *));
    jlong out = container_new();
    char message[64];
    int code = 0, done = 0;
    if (!count || !dir || !written || !out || !make_dirs(dir)) {
        code = !count ? 1 : 2;
        snprintf(message, sizeof message, !count ? "no frames to process" : "no work directory");
    }
    for (; !code && done < count; done++) {
        if (!cb_progress_message(env, listener, CB_CREATOR_UPDATE, (float)done / count,
                                 "processing frames")) break;
        if (!process_frame(frames[done].path, dir, done, quality, out, &written[done])) {
            code = 3;
            snprintf(message, sizeof message, "frame %d can't be read", done);
        }
    }
    if (code) {
        obj_destroy(env, out, T_CONTAINER);
        cb_code_message(env, listener, CB_CREATOR_FAIL, code, message);
    } else if (done < count) {
        obj_destroy(env, out, T_CONTAINER); /* Java threw */
    } else if (cb_progress_message(env, listener, CB_CREATOR_UPDATE, 1.0f, "done")
               && has_target(listener, CB_CREATOR_COMPLETE)) {
        /* Java owns the container from here. */
        cb_complete(env, listener, CB_CREATOR_COMPLETE, written, count, out, covered);
    } else {
        obj_destroy(env, out, T_CONTAINER);
    }
    for (int i = 0; written && i < count; i++) free(written[i]);
    free(written);
    free(dir);
    frames_free(frames, count);
}

JNI_FN(void, objectcreator_ObjectCreator, cancelJNI)(JNIEnv *env, jobject self, jlong handle) {
    creator *c = obj_get(handle, T_CREATOR);
    if (!c) return;
    c->cancelled = 1;
    cb_plain(env, c->listener, CB_CREATOR_CANCEL);
}
