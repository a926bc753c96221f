/*
 * Stand-in for libnative's imaging (no package serves the engine): RawImage, CompressedImage,
 * CompressedImageContainer, BitmapAdjuster and CameraImageSaver. Compressed images are JPEG or PNG,
 * read and written with Debian's libjpeg and libpng; raw images are plain pixel rows in one of the
 * channel layouts (ALPHA_8, RGB_888, BGR_888, RGBA_8888). Bitmaps are copied through
 * Bitmap.getPixels/setPixels. There is no GL here: readFromGL leaves the bitmap as it is.
 */
#include "native.h"

#include <errno.h>
#include <jpeglib.h>
#include <png.h>
#include <setjmp.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

/* ---- files ---- */

int read_file(const char *path, unsigned char **data, size_t *size) {
    FILE *f = path ? fopen(path, "rb") : NULL;
    if (!f) return 0;
    long n = -1;
    if (fseek(f, 0, SEEK_END) == 0) n = ftell(f);
    unsigned char *d = n >= 0 ? malloc(n > 0 ? n : 1) : NULL;
    int ok = d && fseek(f, 0, SEEK_SET) == 0 && fread(d, 1, n, f) == (size_t)n;
    fclose(f);
    if (!ok) {
        free(d);
        return 0;
    }
    *data = d;
    *size = n;
    return 1;
}

int write_file(const char *path, const unsigned char *data, size_t size) {
    FILE *f = path ? fopen(path, "wb") : NULL;
    if (!f) return 0;
    int ok = fwrite(data, 1, size, f) == size;
    return fclose(f) == 0 && ok;
}

int make_dirs(const char *dir) {
    char *p = str_dup(dir);
    if (!p) return 0;
    for (char *s = p + 1; *s; s++) {
        if (*s == '/') {
            *s = 0;
            mkdir(p, 0777);
            *s = '/';
        }
    }
    int ok = mkdir(p, 0777) == 0 || errno == EEXIST;
    free(p);
    return ok;
}

/* ---- pixels ---- */

int layout_bpp(int layout) {
    switch (layout) {
    case L_ALPHA_8: return 1;
    case L_RGB_888:
    case L_BGR_888: return 3;
    case L_RGBA_8888: return 4;
    default: return 0;
    }
}

void img_free(image *im) {
    free(im->px);
    im->px = NULL;
}

static int img_alloc(image *im, int w, int h, int layout) {
    int bpp = layout_bpp(layout);
    im->w = w;
    im->h = h;
    im->layout = layout;
    im->flags = 0;
    im->px = w > 0 && h > 0 && bpp ? calloc((size_t)w * h, bpp) : NULL;
    return im->px != NULL;
}

static void get_rgba(const unsigned char *p, int layout, unsigned char c[4]) {
    switch (layout) {
    case L_ALPHA_8: c[0] = c[1] = c[2] = p[0]; c[3] = 255; break;
    case L_RGB_888: c[0] = p[0]; c[1] = p[1]; c[2] = p[2]; c[3] = 255; break;
    case L_BGR_888: c[0] = p[2]; c[1] = p[1]; c[2] = p[0]; c[3] = 255; break;
    default: memcpy(c, p, 4);
    }
}

static void put_rgba(unsigned char *p, int layout, const unsigned char c[4]) {
    switch (layout) {
    case L_ALPHA_8: p[0] = (unsigned char)((299 * c[0] + 587 * c[1] + 114 * c[2]) / 1000); break;
    case L_RGB_888: p[0] = c[0]; p[1] = c[1]; p[2] = c[2]; break;
    case L_BGR_888: p[0] = c[2]; p[1] = c[1]; p[2] = c[0]; break;
    default: memcpy(p, c, 4);
    }
}

int img_convert(const image *in, int layout, image *out) {
    if (!img_alloc(out, in->w, in->h, layout)) return 0;
    out->flags = in->flags;
    size_t n = (size_t)in->w * in->h;
    int from = layout_bpp(in->layout), to = layout_bpp(layout);
    if (layout == in->layout) {
        memcpy(out->px, in->px, n * to);
        return 1;
    }
    unsigned char c[4];
    for (size_t i = 0; i < n; i++) {
        get_rgba(in->px + i * from, in->layout, c);
        put_rgba(out->px + i * to, layout, c);
    }
    return 1;
}

/* Bilinear when smooth, nearest otherwise. */
int img_resize(const image *in, int w, int h, int smooth, image *out) {
    if (!img_alloc(out, w, h, in->layout)) return 0;
    out->flags = in->flags;
    int bpp = layout_bpp(in->layout);
    for (int y = 0; y < h; y++) {
        double sy = (y + 0.5) * in->h / h - 0.5;
        if (sy < 0) sy = 0;
        int y0 = (int)sy, y1 = y0 + 1 < in->h ? y0 + 1 : y0;
        double fy = smooth ? sy - y0 : 0;
        for (int x = 0; x < w; x++) {
            double sx = (x + 0.5) * in->w / w - 0.5;
            if (sx < 0) sx = 0;
            int x0 = (int)sx, x1 = x0 + 1 < in->w ? x0 + 1 : x0;
            double fx = smooth ? sx - x0 : 0;
            const unsigned char *a = in->px + ((size_t)y0 * in->w + x0) * bpp;
            const unsigned char *b = in->px + ((size_t)y0 * in->w + x1) * bpp;
            const unsigned char *c = in->px + ((size_t)y1 * in->w + x0) * bpp;
            const unsigned char *d = in->px + ((size_t)y1 * in->w + x1) * bpp;
            unsigned char *o = out->px + ((size_t)y * w + x) * bpp;
            for (int k = 0; k < bpp; k++) {
                double top = a[k] + (b[k] - a[k]) * fx, bottom = c[k] + (d[k] - c[k]) * fx;
                o[k] = (unsigned char)(top + (bottom - top) * fy + 0.5);
            }
        }
    }
    return 1;
}

int img_fit(const image *in, int longest, image *out) {
    int side = in->w > in->h ? in->w : in->h;
    if (side <= longest) return img_convert(in, in->layout, out);
    int w = (int)((double)in->w * longest / side + 0.5), h = (int)((double)in->h * longest / side + 0.5);
    return img_resize(in, w > 0 ? w : 1, h > 0 ? h : 1, 1, out);
}

static int img_crop(const image *in, int x, int y, int w, int h, image *out) {
    if (x < 0) w += x, x = 0;
    if (y < 0) h += y, y = 0;
    if (x + w > in->w) w = in->w - x;
    if (y + h > in->h) h = in->h - y;
    if (w <= 0 || h <= 0 || !img_alloc(out, w, h, in->layout)) return 0;
    out->flags = in->flags;
    int bpp = layout_bpp(in->layout);
    for (int r = 0; r < h; r++) {
        memcpy(out->px + (size_t)r * w * bpp, in->px + ((size_t)(y + r) * in->w + x) * bpp,
               (size_t)w * bpp);
    }
    return 1;
}

/* ---- JPEG (libjpeg) ---- */

typedef struct {
    struct jpeg_error_mgr pub;
    jmp_buf jump;
} jpeg_error;

static void jpeg_fail(j_common_ptr c) {
    longjmp(((jpeg_error *)c->err)->jump, 1);
}

static void jpeg_quiet(j_common_ptr c) {
}

static int is_jpeg(const unsigned char *d, size_t n) {
    return n > 3 && d[0] == 0xFF && d[1] == 0xD8 && d[2] == 0xFF;
}

static int is_png(const unsigned char *d, size_t n) {
    return n > 8 && !memcmp(d, "\x89PNG\r\n\x1a\n", 8);
}

/* Reads the header only, or decodes into a GRAY (ALPHA_8) or RGB image. */
static int jpeg_read(const unsigned char *data, size_t size, image *out, int header_only) {
    struct jpeg_decompress_struct c;
    jpeg_error err;
    unsigned char *volatile px = NULL;
    c.err = jpeg_std_error(&err.pub);
    err.pub.error_exit = jpeg_fail;
    err.pub.output_message = jpeg_quiet;
    if (setjmp(err.jump)) {
        jpeg_destroy_decompress(&c);
        free(px);
        return 0;
    }
    jpeg_create_decompress(&c);
    jpeg_mem_src(&c, (unsigned char *)data, (unsigned long)size);
    jpeg_read_header(&c, TRUE);
    int gray = c.num_components == 1;
    if (!gray && c.num_components != 3) longjmp(err.jump, 1);
    out->w = c.image_width;
    out->h = c.image_height;
    out->layout = gray ? L_ALPHA_8 : L_RGB_888;
    out->flags = 0;
    if (!header_only) {
        c.out_color_space = gray ? JCS_GRAYSCALE : JCS_RGB;
        jpeg_start_decompress(&c);
        size_t row = (size_t)c.output_width * c.output_components;
        px = malloc(row * c.output_height);
        if (!px) longjmp(err.jump, 1);
        while (c.output_scanline < c.output_height) {
            JSAMPROW r = px + row * c.output_scanline;
            jpeg_read_scanlines(&c, &r, 1);
        }
        jpeg_finish_decompress(&c);
        out->w = c.output_width;
        out->h = c.output_height;
    }
    jpeg_destroy_decompress(&c);
    out->px = px;
    return 1;
}

static int jpeg_write(const image *im, const encoding *e, unsigned char **out, size_t *size) {
    image rgb = {0};
    const image *src = im;
    if (im->layout != L_ALPHA_8 && im->layout != L_RGB_888) {
        if (!img_convert(im, L_RGB_888, &rgb)) return 0;
        src = &rgb;
    }
    struct jpeg_compress_struct c;
    jpeg_error err;
    unsigned char *volatile buffer = NULL;
    unsigned long length = 0;
    c.err = jpeg_std_error(&err.pub);
    err.pub.error_exit = jpeg_fail;
    err.pub.output_message = jpeg_quiet;
    if (setjmp(err.jump)) {
        jpeg_destroy_compress(&c);
        free(buffer);
        img_free(&rgb);
        return 0;
    }
    jpeg_create_compress(&c);
    jpeg_mem_dest(&c, (unsigned char **)&buffer, &length);
    c.image_width = src->w;
    c.image_height = src->h;
    c.input_components = src->layout == L_ALPHA_8 ? 1 : 3;
    c.in_color_space = src->layout == L_ALPHA_8 ? JCS_GRAYSCALE : JCS_RGB;
    jpeg_set_defaults(&c);
    jpeg_set_quality(&c, e->quality < 1 ? 1 : e->quality > 100 ? 100 : e->quality, TRUE);
    c.optimize_coding = e->optimize ? TRUE : FALSE;
    if (e->no_subsampling) {
        for (int i = 0; i < c.num_components; i++) {
            c.comp_info[i].h_samp_factor = 1;
            c.comp_info[i].v_samp_factor = 1;
        }
    }
    jpeg_start_compress(&c, TRUE);
    size_t row = (size_t)src->w * c.input_components;
    while (c.next_scanline < c.image_height) {
        JSAMPROW r = src->px + row * c.next_scanline;
        jpeg_write_scanlines(&c, &r, 1);
    }
    jpeg_finish_compress(&c);
    jpeg_destroy_compress(&c);
    img_free(&rgb);
    *out = buffer;
    *size = length;
    return 1;
}

/* ---- PNG (libpng's simplified API) ---- */

static int png_read(const unsigned char *data, size_t size, image *out, int header_only) {
    png_image p;
    memset(&p, 0, sizeof p);
    p.version = PNG_IMAGE_VERSION;
    if (!png_image_begin_read_from_memory(&p, data, size)) return 0;
    if (p.format & PNG_FORMAT_FLAG_ALPHA) {
        p.format = PNG_FORMAT_RGBA;
        out->layout = L_RGBA_8888;
    } else if (p.format & PNG_FORMAT_FLAG_COLOR) {
        p.format = PNG_FORMAT_RGB;
        out->layout = L_RGB_888;
    } else {
        p.format = PNG_FORMAT_GRAY;
        out->layout = L_ALPHA_8;
    }
    out->w = p.width;
    out->h = p.height;
    out->flags = 0;
    out->px = NULL;
    if (header_only) {
        png_image_free(&p);
        return 1;
    }
    out->px = malloc(PNG_IMAGE_SIZE(p));
    if (!out->px || !png_image_finish_read(&p, NULL, out->px, 0, NULL)) {
        png_image_free(&p);
        img_free(out);
        return 0;
    }
    return 1;
}

static int png_write(const image *im, const encoding *e, unsigned char **out, size_t *size) {
    png_image p;
    memset(&p, 0, sizeof p);
    p.version = PNG_IMAGE_VERSION;
    p.width = im->w;
    p.height = im->h;
    p.format = im->layout == L_ALPHA_8 ? PNG_FORMAT_GRAY
             : im->layout == L_RGB_888 ? PNG_FORMAT_RGB
             : im->layout == L_BGR_888 ? PNG_FORMAT_BGR : PNG_FORMAT_RGBA;
    p.flags = e->png_level <= 3 ? PNG_IMAGE_FLAG_FAST : 0;
    png_alloc_size_t length = 0;
    if (!png_image_write_to_memory(&p, NULL, &length, 0, im->px, 0, NULL)) return 0;
    unsigned char *buffer = malloc(length);
    if (!buffer || !png_image_write_to_memory(&p, buffer, &length, 0, im->px, 0, NULL)) {
        free(buffer);
        return 0;
    }
    *out = buffer;
    *size = length;
    return 1;
}

/* ---- codec entry points ---- */

/* info: width, height, colour mode (1 GRAY, 2 COLOR), format (1 JPEG, 2 PNG). */
int img_info(const unsigned char *data, size_t size, long info[4]) {
    image im = {0};
    int format = is_jpeg(data, size) ? F_JPEG : is_png(data, size) ? F_PNG : F_UNKNOWN;
    if (format == F_JPEG ? !jpeg_read(data, size, &im, 1)
        : format == F_PNG ? !png_read(data, size, &im, 1) : 1) return 0;
    info[0] = im.w;
    info[1] = im.h;
    info[2] = im.layout == L_ALPHA_8 ? 1 : 2;
    info[3] = format;
    return 1;
}

/* Decodes to the given layout, or the file's own (UNKNOWN, or out of range). */
int img_decode(const unsigned char *data, size_t size, int layout, image *out) {
    image im = {0};
    if (!(is_jpeg(data, size) ? jpeg_read(data, size, &im, 0)
          : is_png(data, size) ? png_read(data, size, &im, 0) : 0)) return 0;
    if (!layout_bpp(layout) || layout == im.layout) {
        *out = im;
        return 1;
    }
    int ok = img_convert(&im, layout, out);
    img_free(&im);
    return ok;
}

int img_encode(const image *im, const encoding *e, unsigned char **out, size_t *size) {
    if (!im->px || !layout_bpp(im->layout)) return 0;
    return e->format == F_PNG ? png_write(im, e, out, size) : jpeg_write(im, e, out, size);
}

/* EncodeOption keys: imageFormat 0, pngCompressionLevel 1, jpegQuality 2,
 * jpegDisableChromaSubsampling 3, jpegOptimize 4. JPEG at 95 unless told otherwise. */
encoding encoding_from(jlong map) {
    encoding e;
    e.format = intmap_get(map, 0, F_JPEG) == F_PNG ? F_PNG : F_JPEG;
    e.png_level = intmap_get(map, 1, 6);
    e.quality = intmap_get(map, 2, 95);
    e.no_subsampling = intmap_get(map, 3, 0);
    e.optimize = intmap_get(map, 4, 0);
    return e;
}

/* ---- objects ---- */

typedef struct {
    obj base;
    image im;
} raw;

typedef struct {
    obj base;
    unsigned char *data;
    size_t size;
} compressed;

typedef struct {
    unsigned char *data;
    size_t size;
} blob;

typedef struct {
    obj base;
    blob *items;
    int count;
} container;

static void raw_fini(void *self) {
    img_free(&((raw *)self)->im);
}

static void compressed_fini(void *self) {
    free(((compressed *)self)->data);
}

static void container_fini(void *self) {
    container *c = self;
    for (int i = 0; i < c->count; i++) free(c->items[i].data);
    free(c->items);
}

jlong raw_new(image *im) {
    raw *r = obj_new(T_RAW, sizeof(raw), raw_fini);
    if (!r) {
        img_free(im);
        return 0;
    }
    r->im = *im;
    im->px = NULL;
    return H(r);
}

jlong compressed_new(unsigned char *data, size_t size) {
    compressed *c = obj_new(T_COMPRESSED, sizeof(compressed), compressed_fini);
    if (!c) {
        free(data);
        return 0;
    }
    c->data = data;
    c->size = size;
    return H(c);
}

jlong container_new(void) {
    return H(obj_new(T_CONTAINER, sizeof(container), container_fini));
}

void container_add(jlong handle, const unsigned char *data, size_t size) {
    container *c = obj_get(handle, T_CONTAINER);
    unsigned char *copy = c ? malloc(size ? size : 1) : NULL;
    blob *items = copy ? realloc(c->items, sizeof(blob) * (c->count + 1)) : NULL;
    if (!items) {
        free(copy);
        return;
    }
    memcpy(copy, data, size);
    c->items = items;
    c->items[c->count].data = copy;
    c->items[c->count++].size = size;
}

static blob *container_at(jlong handle, int index) {
    container *c = obj_get(handle, T_CONTAINER);
    return c && index >= 0 && index < c->count ? &c->items[index] : NULL;
}

int container_count(jlong handle) {
    container *c = obj_get(handle, T_CONTAINER);
    return c ? c->count : 0;
}

int container_decode(jlong handle, int index, int layout, image *out) {
    blob *b = container_at(handle, index);
    return b && img_decode(b->data, b->size, layout, out);
}

static int set_longs(JNIEnv *env, jlongArray out, const long *values, int count) {
    if (!out || (*env)->GetArrayLength(env, out) < count) return 0;
    jlong v[4];
    for (int i = 0; i < count; i++) v[i] = values[i];
    (*env)->SetLongArrayRegion(env, out, 0, count, v);
    return 1;
}

static int decode_layout(jlong options) {
    return intmap_get(options, 0, L_UNKNOWN);
}

/* ---- RawImage ---- */

JNI_FN(jlong, imaging_RawImage, createJNI)(JNIEnv *env, jobject self, jint w, jint h, jint layout,
                                           jint flags) {
    image im;
    if (!img_alloc(&im, w, h, layout)) return 0;
    im.flags = flags;
    return raw_new(&im);
}

JNI_FN(void, imaging_RawImage, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_RAW);
}

JNI_FN(jlong, imaging_RawImage, createFromFileJNI)(JNIEnv *env, jclass cls, jstring path,
                                                   jlong options) {
    char *p = jstr(env, path);
    unsigned char *data = NULL;
    size_t size = 0;
    image im;
    int ok = read_file(p, &data, &size) && img_decode(data, size, decode_layout(options), &im);
    free(p);
    free(data);
    return ok ? raw_new(&im) : 0;
}

JNI_FN(jlong, imaging_RawImage, getDataAddressJNI)(JNIEnv *env, jobject self, jlong handle) {
    raw *r = obj_get(handle, T_RAW);
    return r ? H(r->im.px) : 0;
}

JNI_FN(jint, imaging_RawImage, getDataSizeJNI)(JNIEnv *env, jobject self, jlong handle) {
    raw *r = obj_get(handle, T_RAW);
    return r && r->im.px ? r->im.w * r->im.h * layout_bpp(r->im.layout) : 0;
}

JNI_FN(jlong, imaging_RawImage, encodeJNI)(JNIEnv *env, jobject self, jlong handle,
                                           jlong options) {
    raw *r = obj_get(handle, T_RAW);
    encoding e = encoding_from(options);
    unsigned char *data;
    size_t size;
    return r && img_encode(&r->im, &e, &data, &size) ? compressed_new(data, size) : 0;
}

JNI_FN(jboolean, imaging_RawImage, getInfoJNI)(JNIEnv *env, jobject self, jlong handle,
                                               jlongArray out) {
    raw *r = obj_get(handle, T_RAW);
    if (!r) return JNI_FALSE;
    long info[4] = {r->im.w, r->im.h, r->im.layout, r->im.flags};
    return set_longs(env, out, info, 4) ? JNI_TRUE : JNI_FALSE;
}

JNI_FN(jlong, imaging_RawImage, resizeJNI)(JNIEnv *env, jobject self, jlong handle, jint w, jint h,
                                           jint interpolation) {
    raw *r = obj_get(handle, T_RAW);
    image out;
    return r && r->im.px && img_resize(&r->im, w, h, interpolation != 0, &out) ? raw_new(&out) : 0;
}

JNI_FN(jlong, imaging_RawImage, cropJNI)(JNIEnv *env, jobject self, jlong handle, jint x, jint y,
                                         jint w, jint h) {
    raw *r = obj_get(handle, T_RAW);
    image out;
    return r && r->im.px && img_crop(&r->im, x, y, w, h, &out) ? raw_new(&out) : 0;
}

JNI_FN(jboolean, imaging_RawImage, saveToFileJNI)(JNIEnv *env, jobject self, jlong handle,
                                                  jstring path, jlong options) {
    raw *r = obj_get(handle, T_RAW);
    encoding e = encoding_from(options);
    unsigned char *data = NULL;
    size_t size = 0;
    char *p = jstr(env, path);
    int ok = r && p && img_encode(&r->im, &e, &data, &size) && write_file(p, data, size);
    free(data);
    free(p);
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* Bitmap pixels as ARGB ints, through Bitmap.getPixels and setPixels. */
static jmethodID bitmap_method(JNIEnv *env, jobject bitmap, const char *name, const char *sig) {
    jclass c = (*env)->GetObjectClass(env, bitmap);
    jmethodID m = c ? (*env)->GetMethodID(env, c, name, sig) : NULL;
    (*env)->DeleteLocalRef(env, c);
    return m;
}

static int bitmap_size(JNIEnv *env, jobject bitmap, int *w, int *h) {
    jmethodID gw = bitmap_method(env, bitmap, "getWidth", "()I");
    jmethodID gh = gw ? bitmap_method(env, bitmap, "getHeight", "()I") : NULL;
    if (!gh) return 0;
    *w = (*env)->CallIntMethod(env, bitmap, gw);
    *h = (*env)->CallIntMethod(env, bitmap, gh);
    return !(*env)->ExceptionCheck(env);
}

JNI_FN(jboolean, imaging_RawImage, copyToBitmapJNI)(JNIEnv *env, jobject self, jlong handle,
                                                    jobject bitmap, jint size) {
    raw *r = obj_get(handle, T_RAW);
    int w, h;
    if (!r || !r->im.px || !bitmap || !bitmap_size(env, bitmap, &w, &h)) return JNI_FALSE;
    if (w != r->im.w || h != r->im.h) return JNI_FALSE;
    jmethodID set = bitmap_method(env, bitmap, "setPixels", "([IIIIIII)V");
    jintArray a = set ? (*env)->NewIntArray(env, w * h) : NULL;
    jint *colors = a ? malloc(sizeof(jint) * (size_t)w * h) : NULL;
    if (!colors) {
        (*env)->DeleteLocalRef(env, a);
        return JNI_FALSE;
    }
    int bpp = layout_bpp(r->im.layout);
    unsigned char c[4];
    for (size_t i = 0; i < (size_t)w * h; i++) {
        const unsigned char *p = r->im.px + i * bpp;
        if (r->im.layout == L_ALPHA_8) {
            c[0] = c[1] = c[2] = c[3] = p[0];
        } else {
            get_rgba(p, r->im.layout, c);
        }
        colors[i] = (jint)((uint32_t)c[3] << 24 | (uint32_t)c[0] << 16 | (uint32_t)c[1] << 8 | c[2]);
    }
    (*env)->SetIntArrayRegion(env, a, 0, w * h, colors);
    free(colors);
    (*env)->CallVoidMethod(env, bitmap, set, a, 0, w, 0, 0, w, h);
    (*env)->DeleteLocalRef(env, a);
    return (*env)->ExceptionCheck(env) ? JNI_FALSE : JNI_TRUE;
}

JNI_FN(jboolean, imaging_RawImage, copyFromBitmapJNI)(JNIEnv *env, jobject self, jlong handle,
                                                      jobject bitmap, jint size) {
    raw *r = obj_get(handle, T_RAW);
    int w, h;
    if (!r || !r->im.px || !bitmap || !bitmap_size(env, bitmap, &w, &h)) return JNI_FALSE;
    if (w != r->im.w || h != r->im.h) return JNI_FALSE;
    jmethodID get = bitmap_method(env, bitmap, "getPixels", "([IIIIIII)V");
    jintArray a = get ? (*env)->NewIntArray(env, w * h) : NULL;
    if (!a) return JNI_FALSE;
    (*env)->CallVoidMethod(env, bitmap, get, a, 0, w, 0, 0, w, h);
    jint *colors = (*env)->ExceptionCheck(env) ? NULL : (*env)->GetIntArrayElements(env, a, NULL);
    if (!colors) {
        (*env)->DeleteLocalRef(env, a);
        return JNI_FALSE;
    }
    int bpp = layout_bpp(r->im.layout);
    for (size_t i = 0; i < (size_t)w * h; i++) {
        uint32_t v = (uint32_t)colors[i];
        unsigned char c[4] = {v >> 16 & 255, v >> 8 & 255, v & 255, v >> 24};
        unsigned char *p = r->im.px + i * bpp;
        if (r->im.layout == L_ALPHA_8) {
            p[0] = c[3];
        } else {
            put_rgba(p, r->im.layout, c);
        }
    }
    (*env)->ReleaseIntArrayElements(env, a, colors, JNI_ABORT);
    (*env)->DeleteLocalRef(env, a);
    return JNI_TRUE;
}

/* ---- CompressedImage ---- */

JNI_FN(void, imaging_CompressedImage, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_COMPRESSED);
}

JNI_FN(jlong, imaging_CompressedImage, getDataJNI)(JNIEnv *env, jobject self, jlong handle) {
    compressed *c = obj_get(handle, T_COMPRESSED);
    return c ? H(c->data) : 0;
}

JNI_FN(jint, imaging_CompressedImage, getSizeJNI)(JNIEnv *env, jobject self, jlong handle) {
    compressed *c = obj_get(handle, T_COMPRESSED);
    return c ? (jint)c->size : 0;
}

JNI_FN(jboolean, imaging_CompressedImage, getImageInfoByPathJNI)(JNIEnv *env, jclass cls,
                                                                 jstring path, jlongArray out) {
    char *p = jstr(env, path);
    unsigned char *data = NULL;
    size_t size = 0;
    long info[4];
    int ok = read_file(p, &data, &size) && img_info(data, size, info) && set_longs(env, out, info, 4);
    free(p);
    free(data);
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* ---- CompressedImageContainer ---- */

JNI_FN(jlong, imaging_CompressedImageContainer, createJNI)(JNIEnv *env, jobject self) {
    return container_new();
}

JNI_FN(void, imaging_CompressedImageContainer, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_CONTAINER);
}

JNI_FN(jboolean, imaging_CompressedImageContainer, addFromFileJNI)(JNIEnv *env, jobject self,
                                                                   jlong handle, jstring path) {
    char *p = jstr(env, path);
    unsigned char *data = NULL;
    size_t size = 0;
    int ok = obj_get(handle, T_CONTAINER) && read_file(p, &data, &size)
             && (is_jpeg(data, size) || is_png(data, size));
    if (ok) container_add(handle, data, size);
    free(p);
    free(data);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNI_FN(jlong, imaging_CompressedImageContainer, decodeJNI)(JNIEnv *env, jobject self, jlong handle,
                                                           jint index, jlong options) {
    blob *b = container_at(handle, index);
    image im;
    return b && img_decode(b->data, b->size, decode_layout(options), &im) ? raw_new(&im) : 0;
}

/* Copies the image's bytes: Java releases the image right after. */
JNI_FN(void, imaging_CompressedImageContainer, emplaceImageJNI)(JNIEnv *env, jobject self,
                                                                jlong handle, jlong image_handle) {
    compressed *c = obj_get(image_handle, T_COMPRESSED);
    if (c && c->data) container_add(handle, c->data, c->size);
}

JNI_FN(jint, imaging_CompressedImageContainer, countJNI)(JNIEnv *env, jobject self, jlong handle) {
    container *c = obj_get(handle, T_CONTAINER);
    return c ? c->count : 0;
}

JNI_FN(jboolean, imaging_CompressedImageContainer, getImageFileInfoJNI)(JNIEnv *env, jobject self,
                                                                        jlong handle, jint index,
                                                                        jlongArray out) {
    blob *b = container_at(handle, index);
    long info[4];
    return b && img_info(b->data, b->size, info) && set_longs(env, out, info, 4) ? JNI_TRUE
                                                                                 : JNI_FALSE;
}

JNI_FN(jlong, imaging_CompressedImageContainer, getDataJNI)(JNIEnv *env, jobject self, jlong handle,
                                                            jint index) {
    blob *b = container_at(handle, index);
    return b ? H(b->data) : 0;
}

JNI_FN(jint, imaging_CompressedImageContainer, getImageSizeJNI)(JNIEnv *env, jobject self,
                                                                jlong handle, jint index) {
    blob *b = container_at(handle, index);
    return b ? (jint)b->size : 0;
}

JNI_FN(jboolean, imaging_CompressedImageContainer, saveToFileJNI)(JNIEnv *env, jobject self,
                                                                  jlong handle, jint index,
                                                                  jstring path) {
    blob *b = container_at(handle, index);
    char *p = jstr(env, path);
    int ok = b && p && write_file(p, b->data, b->size);
    free(p);
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* ---- BitmapAdjuster: no GL to read here; the bitmap stays as it is ---- */

JNI_FN(jboolean, bitmap_BitmapAdjuster, readFromGLJNI)(JNIEnv *env, jobject self, jobject bitmap) {
    return bitmap ? JNI_TRUE : JNI_FALSE;
}

/* ---- CameraImageSaver: the camera's bytes (a direct buffer, or its array) to the path ---- */

JNI_FN(jboolean, savephoto_CameraImageSaver, saveCameraImage)(JNIEnv *env, jobject self, jint size,
                                                              jobject buffer, jstring path) {
    if (!buffer || size < 0) return JNI_FALSE;
    jclass c = (*env)->GetObjectClass(env, buffer);
    jmethodID position = (*env)->GetMethodID(env, c, "position", "()I");
    (*env)->DeleteLocalRef(env, c);
    if (!position) return JNI_FALSE;
    jint start = (*env)->CallIntMethod(env, buffer, position);
    char *p = jstr(env, path);
    int ok = 0;
    unsigned char *direct = (*env)->GetDirectBufferAddress(env, buffer);
    if (direct) {
        ok = p && write_file(p, direct + start, size);
    } else {
        c = (*env)->GetObjectClass(env, buffer);
        jmethodID array = (*env)->GetMethodID(env, c, "array", "()[B");
        jmethodID offset = array ? (*env)->GetMethodID(env, c, "arrayOffset", "()I") : NULL;
        (*env)->DeleteLocalRef(env, c);
        jbyteArray bytes = offset ? (*env)->CallObjectMethod(env, buffer, array) : NULL;
        jint from = bytes ? (*env)->CallIntMethod(env, buffer, offset) + start : 0;
        jbyte *data = bytes && !(*env)->ExceptionCheck(env)
                      ? (*env)->GetByteArrayElements(env, bytes, NULL) : NULL;
        if (data) {
            ok = p && from + size <= (*env)->GetArrayLength(env, bytes)
                 && write_file(p, (unsigned char *)data + from, size);
            (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
        }
        (*env)->DeleteLocalRef(env, bytes);
    }
    free(p);
    return ok ? JNI_TRUE : JNI_FALSE;
}
