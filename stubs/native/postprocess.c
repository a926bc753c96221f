/*
 * Stand-in for libnative's post-processing (no package serves the engine): PostProcessing's
 * auto-crop with its listener, and BlurGradientGenerator.
 *
 * Kept plain: auto-crop decodes the frames of the container it is given (inverted masks: the
 * object dark, the background light) and reports the bounding box of the object's pixels over all
 * frames, as {x, y, width, height} in fractions of the frame; with no object pixels, the whole
 * frame. The blur gradient is a radial ramp around the central point: 0 up to the radius, rising
 * to 255 a quarter of the longer side further out; erase zeroes the inside of the radius.
 */
#include "native.h"

#include <math.h>
#include <stdlib.h>
#include <string.h>

#define OBJECT_BELOW 128
#define RAMP 0.25

/* ---- PostProcessing ---- */

typedef struct {
    obj base;
    jlong listener;
    char *temp_dir;
} postprocessing;

static void postprocessing_fini(void *self) {
    free(((postprocessing *)self)->temp_dir);
}

JNI_FN(jlong, postprocessing_PostProcessingListener, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_PP_LISTENER, sizeof(obj), NULL));
}

JNI_FN(jlong, postprocessing_PostProcessing, createJNI)(JNIEnv *env, jobject self, jlong listener,
                                                        jstring temp_dir) {
    postprocessing *p = obj_new(T_POSTPROC, sizeof(postprocessing), postprocessing_fini);
    if (p) {
        p->listener = listener;
        p->temp_dir = jstr(env, temp_dir);
    }
    return H(p);
}

JNI_FN(void, postprocessing_PostProcessing, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_POSTPROC);
}

JNI_FN(void, postprocessing_PostProcessing, autoCropJNI)(JNIEnv *env, jobject self, jlong handle,
                                                         jlong frames) {
    postprocessing *p = obj_get(handle, T_POSTPROC);
    if (!p) return;
    double left = 1, top = 1, right = 0, bottom = 0;
    int count = container_count(frames);
    for (int i = 0; i < count; i++) {
        image im;
        if (!container_decode(frames, i, L_ALPHA_8, &im)) continue;
        for (int y = 0; y < im.h; y++) {
            const unsigned char *row = im.px + (size_t)y * im.w;
            for (int x = 0; x < im.w; x++) {
                if (row[x] >= OBJECT_BELOW) continue;
                left = fmin(left, (double)x / im.w);
                right = fmax(right, (double)(x + 1) / im.w);
                top = fmin(top, (double)y / im.h);
                bottom = fmax(bottom, (double)(y + 1) / im.h);
            }
        }
        img_free(&im);
    }
    float rect[4] = {0, 0, 1, 1};
    if (right > left && bottom > top) {
        rect[0] = (float)left;
        rect[1] = (float)top;
        rect[2] = (float)(right - left);
        rect[3] = (float)(bottom - top);
    }
    /* Java releases this object, its listener and the frames in the callback. */
    cb_rect(env, p->listener, CB_CROP_RECT, rect, 4);
}

/* ---- BlurGradientGenerator ---- */

typedef struct {
    obj base;
    int w, h;
    float x, y, radius;
    unsigned char *map;
} gradient;

static void gradient_fini(void *self) {
    free(((gradient *)self)->map);
}

JNI_FN(jlong, gradient_BlurGradientGenerator, createJNI)(JNIEnv *env, jobject self, jint w,
                                                         jint h) {
    gradient *g = w > 0 && h > 0 ? obj_new(T_GRADIENT, sizeof(gradient), gradient_fini) : NULL;
    if (!g) return 0;
    g->w = w;
    g->h = h;
    g->x = g->y = g->radius = 0.5f;
    g->map = calloc((size_t)w, h);
    if (!g->map) {
        obj_destroy(env, H(g), T_GRADIENT);
        return 0;
    }
    return H(g);
}

JNI_FN(void, gradient_BlurGradientGenerator, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_GRADIENT);
}

JNI_FN(void, gradient_BlurGradientGenerator, copyToByteBufferJNI)(JNIEnv *env, jobject self,
                                                                  jlong handle, jobject buffer) {
    gradient *g = obj_get(handle, T_GRADIENT);
    void *to = g && buffer ? (*env)->GetDirectBufferAddress(env, buffer) : NULL;
    if (!to) return;
    jlong capacity = (*env)->GetDirectBufferCapacity(env, buffer);
    size_t size = (size_t)g->w * g->h;
    memcpy(to, g->map, capacity >= 0 && (size_t)capacity < size ? (size_t)capacity : size);
}

/* Distance from the central point, in fractions of the longer side. */
static double distance(const gradient *g, int x, int y) {
    double side = g->w > g->h ? g->w : g->h;
    return hypot(x + 0.5 - g->x * g->w, y + 0.5 - g->y * g->h) / side;
}

JNI_FN(void, gradient_BlurGradientGenerator, fillWithGradientJNI)(JNIEnv *env, jobject self,
                                                                  jlong handle) {
    gradient *g = obj_get(handle, T_GRADIENT);
    for (int y = 0; g && y < g->h; y++) {
        for (int x = 0; x < g->w; x++) {
            double ramp = (distance(g, x, y) - g->radius) / RAMP;
            g->map[(size_t)y * g->w + x] = ramp <= 0 ? 0 : ramp >= 1 ? 255
                                         : (unsigned char)(ramp * 255 + 0.5);
        }
    }
}

JNI_FN(void, gradient_BlurGradientGenerator, eraseAreaJNI)(JNIEnv *env, jobject self,
                                                           jlong handle) {
    gradient *g = obj_get(handle, T_GRADIENT);
    for (int y = 0; g && y < g->h; y++) {
        for (int x = 0; x < g->w; x++) {
            if (distance(g, x, y) <= g->radius) g->map[(size_t)y * g->w + x] = 0;
        }
    }
}

JNI_FN(void, gradient_BlurGradientGenerator, setCentralPointJNI)(JNIEnv *env, jobject self,
                                                                 jlong handle, jfloat x, jfloat y) {
    gradient *g = obj_get(handle, T_GRADIENT);
    if (g) {
        g->x = x;
        g->y = y;
    }
}

JNI_FN(void, gradient_BlurGradientGenerator, setRadiusJNI)(JNIEnv *env, jobject self, jlong handle,
                                                           jfloat radius) {
    gradient *g = obj_get(handle, T_GRADIENT);
    if (g) g->radius = radius;
}
