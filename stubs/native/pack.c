/*
 * Stand-in for libnative's packing and pack parsing (no package serves the engine): PackingQueue,
 * Packer, MetaPackParser, ImageLevelPacksExtractor and ARPacksExtractor, on a pack format of the
 * stand-in's own. All numbers are unsigned 32-bit little-endian:
 *
 *   pack    = "ZVPK", version (1), kind (0 meta, 1 data), level (0 BASE, 1 SD, 2 HD),
 *             signature length, signature (the rules' magic symbols, e.g. "cappinfo"),
 *             name length, name (the rules' name, e.g. "webColor"),
 *             record count, records
 *   record  = index, length, length bytes
 *
 * A data pack's records are its frames: the frame index and the frame's JPEG (or PNG) bytes. A
 * meta pack has one record per data pack, in the order the packs follow it: index (the pack's
 * place), then 16 bytes: the pack's level, its first frame index, its frame count, and the start
 * (preview) frame index of its level. One packing rule set gives [meta, data packs of level 0,
 * of level 1, ...], written to its work dir as <name>-meta.pack and <name>-<level>-<n>.pack.
 *
 * Packing, synchronous: the frames' paths come from each level's DataReceiver (parameter 5 the
 * count; 4 the index and 7 the command, 1 get or 2 release; Java answers with the path as data and
 * 8 set to 1). A frame within the level's upper bound (PackOption 6; none when not above 0) is
 * stored as it is; a larger one is scaled down to it and encoded with the level's options. A pack
 * is closed before a frame would take it past the level's pack size (PackOption 0).
 */
#include "native.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define KEYS 16
#define VERSION 1
#define KIND_META 0
#define KIND_DATA 1
#define STATUS_SUCCESS 0
#define STATUS_CANCELLED 1
#define STATUS_FAILED 2
#define STATUS_INVALID 3

/* ---- byte buffers ---- */

typedef struct {
    unsigned char *d;
    size_t n, cap;
} bytes;

static int put(bytes *b, const void *p, size_t n) {
    if (!n) return 1;
    if (b->n + n > b->cap) {
        size_t cap = (b->cap + n) * 2;
        unsigned char *d = realloc(b->d, cap);
        if (!d) return 0;
        b->d = d;
        b->cap = cap;
    }
    memcpy(b->d + b->n, p, n);
    b->n += n;
    return 1;
}

static int put32(bytes *b, uint32_t v) {
    unsigned char le[4] = {v & 255, v >> 8 & 255, v >> 16 & 255, v >> 24};
    return put(b, le, 4);
}

static uint32_t get32(const unsigned char *p) {
    return p[0] | (uint32_t)p[1] << 8 | (uint32_t)p[2] << 16 | (uint32_t)p[3] << 24;
}

static int put_record(bytes *b, uint32_t index, const void *p, size_t n) {
    return put32(b, index) && put32(b, (uint32_t)n) && put(b, p, n);
}

static int write_pack(const char *path, int kind, int level, const char *signature,
                      const char *name, int count, const bytes *records) {
    bytes b = {0};
    int ok = put(&b, "ZVPK", 4) && put32(&b, VERSION) && put32(&b, kind) && put32(&b, level)
             && put32(&b, strlen(signature)) && put(&b, signature, strlen(signature))
             && put32(&b, strlen(name)) && put(&b, name, strlen(name)) && put32(&b, count)
             && put(&b, records->d, records->n) && write_file(path, b.d, b.n);
    free(b.d);
    return ok;
}

/* ---- reading packs ---- */

typedef struct {
    uint32_t index, size;
    const unsigned char *data;
} record;

typedef struct {
    int kind, level, count;
    char *signature, *name;
    record *records;
    unsigned char *file;
} pack;

static void pack_free(pack *p) {
    free(p->signature);
    free(p->name);
    free(p->records);
    free(p->file);
    memset(p, 0, sizeof *p);
}

static char *take_string(const unsigned char *file, size_t size, size_t *at) {
    if (*at + 4 > size) return NULL;
    uint32_t n = get32(file + *at);
    if (n > size - *at - 4) return NULL;
    char *s = malloc(n + 1);
    if (!s) return NULL;
    memcpy(s, file + *at + 4, n);
    s[n] = 0;
    *at += 4 + n;
    return s;
}

static int pack_read(const char *path, pack *p) {
    size_t size = 0, at = 16;
    memset(p, 0, sizeof *p);
    if (!read_file(path, &p->file, &size)) return 0;
    const unsigned char *f = p->file;
    if (size < 16 || memcmp(f, "ZVPK", 4) || get32(f + 4) != VERSION) goto fail;
    p->kind = get32(f + 8);
    p->level = get32(f + 12);
    if (!(p->signature = take_string(f, size, &at)) || !(p->name = take_string(f, size, &at))
        || at + 4 > size) goto fail;
    uint32_t count = get32(f + at);
    at += 4;
    if (count > (size - at) / 8 || !(p->records = calloc(count ? count : 1, sizeof(record))))
        goto fail;
    for (uint32_t i = 0; i < count; i++) {
        if (at + 8 > size) goto fail;
        record *r = &p->records[i];
        r->index = get32(f + at);
        r->size = get32(f + at + 4);
        r->data = f + at + 8;
        if (r->size > size - at - 8) goto fail;
        at += 8 + r->size;
    }
    p->count = count;
    return 1;
fail:
    pack_free(p);
    return 0;
}

/* ---- PackingQueue: rule sets and their levels, copied in as Java builds them ---- */

typedef struct {
    int set[KEYS], value[KEYS];
} options;

typedef struct {
    jlong receiver;
    options encode, decode, pack;
} level_rules;

typedef struct {
    char *name, *signature, *dir;
    level_rules *levels;
    int count;
} rules;

typedef struct {
    obj base;
    level_rules l;
} level_obj;

typedef struct {
    obj base;
    rules r;
} rules_obj;

typedef struct {
    obj base;
    rules *items;
    int count;
} queue;

static void options_copy(jlong map, options *o) {
    for (int k = 0; k < KEYS; k++) {
        o->value[k] = intmap_get(map, k, 0);
        o->set[k] = o->value[k] != 0 || intmap_get(map, k, 1) == 0;
    }
}

static int option(const options *o, int key, int fallback) {
    return o->set[key] ? o->value[key] : fallback;
}

static void rules_free(rules *r) {
    free(r->name);
    free(r->signature);
    free(r->dir);
    free(r->levels);
}

static void rules_obj_fini(void *self) {
    rules_free(&((rules_obj *)self)->r);
}

static void queue_fini(void *self) {
    queue *q = self;
    for (int i = 0; i < q->count; i++) rules_free(&q->items[i]);
    free(q->items);
}

JNI_FN(jlong, packing_PackingQueue, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_QUEUE, sizeof(queue), queue_fini));
}

JNI_FN(void, packing_PackingQueue, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_QUEUE);
}

JNI_FN(jlong, packing_PackingQueue, createRulesJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_RULES, sizeof(rules_obj), rules_obj_fini));
}

JNI_FN(void, packing_PackingQueue, destroyRulesJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_RULES);
}

JNI_FN(jlong, packing_PackingQueue, createLevelRulesJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_LEVEL, sizeof(level_obj), NULL));
}

JNI_FN(void, packing_PackingQueue, destroyLevelRulesJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_LEVEL);
}

static void set_string(JNIEnv *env, jlong handle, jstring value, size_t field) {
    rules_obj *r = obj_get(handle, T_RULES);
    if (!r) return;
    char **at = (char **)((char *)&r->r + field);
    free(*at);
    *at = jstr(env, value);
}

JNI_FN(void, packing_PackingQueue, setRulesNameJNI)(JNIEnv *env, jobject self, jlong handle,
                                                    jstring name) {
    set_string(env, handle, name, offsetof(rules, name));
}

JNI_FN(void, packing_PackingQueue, setRulesMagicSymbolsJNI)(JNIEnv *env, jobject self,
                                                            jlong handle, jstring signature) {
    set_string(env, handle, signature, offsetof(rules, signature));
}

JNI_FN(void, packing_PackingQueue, setRulesWorkDirJNI)(JNIEnv *env, jobject self, jlong handle,
                                                       jstring dir) {
    set_string(env, handle, dir, offsetof(rules, dir));
}

JNI_FN(void, packing_PackingQueue, setLevelRulesDataReceiverJNI)(JNIEnv *env, jobject self,
                                                                 jlong handle, jlong receiver) {
    level_obj *l = obj_get(handle, T_LEVEL);
    if (l) l->l.receiver = receiver;
}

JNI_FN(void, packing_PackingQueue, setLevelRulesEncodeOptionsJNI)(JNIEnv *env, jobject self,
                                                                  jlong handle, jlong map) {
    level_obj *l = obj_get(handle, T_LEVEL);
    if (l) options_copy(map, &l->l.encode);
}

JNI_FN(void, packing_PackingQueue, setLevelRulesDecodeOptionsJNI)(JNIEnv *env, jobject self,
                                                                  jlong handle, jlong map) {
    level_obj *l = obj_get(handle, T_LEVEL);
    if (l) options_copy(map, &l->l.decode);
}

JNI_FN(void, packing_PackingQueue, setLevelRulesPackOptionsJNI)(JNIEnv *env, jobject self,
                                                                jlong handle, jlong map) {
    level_obj *l = obj_get(handle, T_LEVEL);
    if (l) options_copy(map, &l->l.pack);
}

JNI_FN(void, packing_PackingQueue, addRulesLevelJNI)(JNIEnv *env, jobject self, jlong rules_handle,
                                                     jlong level_handle) {
    rules_obj *r = obj_get(rules_handle, T_RULES);
    level_obj *l = obj_get(level_handle, T_LEVEL);
    level_rules *levels = r && l ? realloc(r->r.levels, sizeof(level_rules) * (r->r.count + 1))
                                 : NULL;
    if (!levels) return;
    r->r.levels = levels;
    r->r.levels[r->r.count++] = l->l;
}

JNI_FN(void, packing_PackingQueue, addItemJNI)(JNIEnv *env, jobject self, jlong queue_handle,
                                               jlong rules_handle) {
    queue *q = obj_get(queue_handle, T_QUEUE);
    rules_obj *r = obj_get(rules_handle, T_RULES);
    rules *items = q && r ? realloc(q->items, sizeof(rules) * (q->count + 1)) : NULL;
    if (!items) return;
    q->items = items;
    rules *copy = &q->items[q->count++];
    copy->name = str_dup(r->r.name ? r->r.name : "pack");
    copy->signature = str_dup(r->r.signature ? r->r.signature : "");
    copy->dir = str_dup(r->r.dir ? r->r.dir : ".");
    copy->count = r->r.count;
    copy->levels = malloc(sizeof(level_rules) * (r->r.count ? r->r.count : 1));
    if (copy->levels) {
        memcpy(copy->levels, r->r.levels, sizeof(level_rules) * r->r.count);
    } else {
        copy->count = 0;
    }
}

/* ---- Packer ---- */

typedef struct {
    char **items;
    int count;
} list;

typedef struct {
    obj base;
    list *results;
    int count;
    int cancelled;
} packer;

static void list_add(list *l, char *s) {
    char **items = s ? realloc(l->items, sizeof(char *) * (l->count + 1)) : NULL;
    if (!items) {
        free(s);
        return;
    }
    l->items = items;
    l->items[l->count++] = s;
}

static void list_free(list *l) {
    for (int i = 0; i < l->count; i++) free(l->items[i]);
    free(l->items);
}

static void results_free(list *results, int count) {
    for (int i = 0; i < count; i++) list_free(&results[i]);
    free(results);
}

static void packer_fini(void *self) {
    packer *p = self;
    results_free(p->results, p->count);
}

JNI_FN(jlong, packing_Packer, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_PACKER, sizeof(packer), packer_fini));
}

JNI_FN(void, packing_Packer, cancelJNI)(JNIEnv *env, jobject self, jlong handle) {
    packer *p = obj_get(handle, T_PACKER);
    if (p) __atomic_store_n(&p->cancelled, 1, __ATOMIC_RELEASE);
}

JNI_FN(jint, packing_Packer, getResultsCountJNI)(JNIEnv *env, jobject self, jlong handle) {
    packer *p = obj_get(handle, T_PACKER);
    return p ? p->count : 0;
}

JNI_FN(void, packing_Packer, getResultJNI)(JNIEnv *env, jobject self, jlong handle, jint index,
                                           jlong collector) {
    packer *p = obj_get(handle, T_PACKER);
    if (!p || index < 0 || index >= p->count) return;
    for (int i = 0; i < p->results[index].count; i++) strings_add(collector, p->results[index].items[i]);
}

/* One run's state; only the packer's handle is kept, since Java may release it in a callback. */
typedef struct {
    JNIEnv *env;
    jlong packer;
    int done, total, status;
} run;

/* Asks the level's receiver for frame f's path; NULL when it gives none. */
static char *frame_path(run *r, jlong receiver, int f) {
    receiver_set_param(receiver, 4, f);
    receiver_set_param(receiver, 7, 1);
    receiver_set_param(receiver, 8, 0);
    free(receiver_take_data(receiver));
    if (!cb_plain(r->env, receiver, CB_RECEIVER_REQUEST)) return NULL;
    char *path = receiver_param(receiver, 8, 0) == 1 ? receiver_take_data(receiver) : NULL;
    receiver_set_param(receiver, 7, 2);
    if (!cb_plain(r->env, receiver, CB_RECEIVER_REQUEST)) {
        free(path);
        return NULL;
    }
    return path;
}

/* The frame's bytes as stored in a pack of this level. */
static int frame_bytes(const char *path, const level_rules *l, unsigned char **out, size_t *size) {
    long info[4];
    if (!read_file(path, out, size)) return 0;
    int upper = option(&l->pack, 6, 0);
    if (!img_info(*out, *size, info)) return 0;
    if (upper <= 0 || (info[0] <= upper && info[1] <= upper)) return 1;
    image im = {0}, small = {0};
    encoding e = {option(&l->encode, 0, F_JPEG) == F_PNG ? F_PNG : F_JPEG,
                  option(&l->encode, 2, 95), option(&l->encode, 1, 6), option(&l->encode, 3, 0),
                  option(&l->encode, 4, 0)};
    int ok = img_decode(*out, *size, option(&l->decode, 0, L_UNKNOWN), &im)
             && img_fit(&im, upper, &small);
    free(*out);
    *out = NULL;
    ok = ok && img_encode(&small, &e, out, size);
    img_free(&im);
    img_free(&small);
    return ok;
}

static int cancelled(run *r) {
    packer *p = obj_get(r->packer, T_PACKER);
    return !p || __atomic_load_n(&p->cancelled, __ATOMIC_ACQUIRE);
}

/* Packs one level; adds its packs' paths to out and one meta record per pack. */
static int pack_level(run *r, const rules *rs, int level, list *out, bytes *meta, int *packs) {
    const level_rules *l = &rs->levels[level];
    int frames = receiver_param(l->receiver, 5, 0);
    int limit = option(&l->pack, 0, 0), start = option(&l->pack, 3, 0);
    bytes body = {0};
    int in_pack = 0, first = 0, n = 0, ok = 1;
    size_t name_size = strlen(rs->dir) + strlen(rs->name) + 48;
    for (int f = 0; ok && f <= frames; f++) {
        unsigned char *data = NULL;
        size_t size = 0;
        if (f < frames) {
            if (cancelled(r)) {
                r->status = STATUS_CANCELLED;
                ok = 0;
                break;
            }
            char *path = frame_path(r, l->receiver, f);
            ok = path && frame_bytes(path, l, &data, &size);
            free(path);
            if (!ok) {
                free(data);
                break;
            }
        }
        /* Close the pack at the end, or before this frame would overfill it. */
        if (in_pack && (f == frames || (limit > 0 && body.n + size + 8 > (size_t)limit))) {
            char *name = malloc(name_size);
            unsigned char info[16];
            uint32_t values[4] = {level, first, in_pack, start};
            for (int k = 0; k < 16; k++) info[k] = values[k / 4] >> (k % 4 * 8) & 255;
            if (name) sprintf(name, "%s/%s-%d-%d.pack", rs->dir, rs->name, level, n++);
            ok = name && write_pack(name, KIND_DATA, level, rs->signature, rs->name, in_pack, &body)
                 && put_record(meta, (*packs)++, info, 16);
            list_add(out, name);
            body.n = 0;
            in_pack = 0;
        }
        if (ok && f < frames) {
            if (!in_pack) first = f;
            ok = put_record(&body, f, data, size);
            in_pack++;
            r->done++;
            ok = ok && cb_progress(r->env, r->packer, CB_PACKER_PROGRESS,
                                   r->total ? (float)r->done / r->total : 1.0f);
        }
        free(data);
    }
    free(body.d);
    return ok;
}

static int pack_rules(run *r, const rules *rs, list *out) {
    bytes meta = {0};
    int packs = 0, ok = make_dirs(rs->dir);
    char *meta_name = malloc(strlen(rs->dir) + strlen(rs->name) + 16);
    if (meta_name) sprintf(meta_name, "%s/%s-meta.pack", rs->dir, rs->name);
    list_add(out, meta_name);
    for (int i = 0; ok && meta_name && i < rs->count; i++) ok = pack_level(r, rs, i, out, &meta, &packs);
    ok = ok && meta_name && write_pack(meta_name, KIND_META, 0, rs->signature, rs->name, packs, &meta);
    free(meta.d);
    return ok;
}

JNI_FN(void, packing_Packer, runJNI)(JNIEnv *env, jobject self, jlong handle, jlong queue_handle) {
    packer *p = obj_get(handle, T_PACKER);
    queue *q = obj_get(queue_handle, T_QUEUE);
    if (!p) return;
    __atomic_store_n(&p->cancelled, 0, __ATOMIC_RELEASE);
    results_free(p->results, p->count);
    p->results = NULL;
    p->count = 0;
    run r = {env, handle, 0, 0, STATUS_SUCCESS};
    int count = q ? q->count : 0;
    for (int i = 0; i < count; i++) {
        if (!q->items[i].count) r.status = STATUS_INVALID;
        for (int l = 0; l < q->items[i].count; l++) {
            r.total += receiver_param(q->items[i].levels[l].receiver, 5, 0);
        }
    }
    if (!count) r.status = STATUS_INVALID;
    list *results = calloc(count > 0 ? (size_t)count : 1, sizeof(list));
    if (!results) r.status = STATUS_FAILED;
    for (int i = 0; r.status == STATUS_SUCCESS && i < count; i++) {
        if (!pack_rules(&r, &q->items[i], &results[i])) {
            if ((*env)->ExceptionCheck(env)) {
                results_free(results, count);
                return;
            }
            if (r.status == STATUS_SUCCESS) r.status = STATUS_FAILED;
        }
    }
    p = obj_get(handle, T_PACKER);
    if (p && r.status == STATUS_SUCCESS) {
        p->results = results;
        p->count = count;
    } else {
        results_free(results, count);
    }
    /* Java reads the results in the callback, and may release the packer after it. */
    cb_status(env, handle, CB_PACKER_COMPLETE, r.status);
}

/* ---- parsers: frames collected from packs that belong to a meta pack ---- */

typedef struct {
    uint32_t index;
    unsigned char *data;
    size_t size;
} frame;

typedef struct {
    char *signature, *name;
    frame *frames;
    int count;
} collection;

static void collection_free(collection *c) {
    free(c->signature);
    free(c->name);
    for (int i = 0; i < c->count; i++) free(c->frames[i].data);
    free(c->frames);
    memset(c, 0, sizeof *c);
}

static int collection_meta(collection *c, const char *path) {
    pack p;
    if (!pack_read(path, &p)) return 0;
    int ok = p.kind == KIND_META;
    if (ok) {
        collection_free(c);
        c->signature = p.signature;
        c->name = p.name;
        p.signature = p.name = NULL;
    }
    pack_free(&p);
    return ok;
}

/* Adds a data pack's frames; level -1 takes any level. */
static int collection_add(collection *c, const char *path, int level) {
    pack p;
    if (!c->signature || !pack_read(path, &p)) return 0;
    int ok = p.kind == KIND_DATA && (level < 0 || p.level == level)
             && !strcmp(p.signature, c->signature) && !strcmp(p.name, c->name);
    frame *frames = ok ? realloc(c->frames, sizeof(frame) * (c->count + p.count + 1)) : NULL;
    if (frames) c->frames = frames;
    for (int i = 0; frames && i < p.count; i++) {
        frame *f = &c->frames[c->count];
        f->data = malloc(p.records[i].size ? p.records[i].size : 1);
        if (!f->data) break;
        memcpy(f->data, p.records[i].data, p.records[i].size);
        f->size = p.records[i].size;
        f->index = p.records[i].index;
        c->count++;
    }
    pack_free(&p);
    return frames != NULL;
}

static int by_index(const void *a, const void *b) {
    uint32_t x = ((const frame *)a)->index, y = ((const frame *)b)->index;
    return x < y ? -1 : x > y;
}

/* A new container of the frames in index order (Java owns it), or 0 when there are none. */
static jlong collection_container(collection *c) {
    if (!c->count) return 0;
    qsort(c->frames, c->count, sizeof(frame), by_index);
    jlong out = container_new();
    for (int i = 0; out && i < c->count; i++) container_add(out, c->frames[i].data, c->frames[i].size);
    return out;
}

/* ---- MetaPackParser: the level of each data pack a meta pack lists ---- */

JNI_FN(jlong, packparsing_MetaPackParser, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_META_PARSER, sizeof(obj), NULL));
}

JNI_FN(void, packparsing_MetaPackParser, getPacksByQualityLevelJNI)(JNIEnv *env, jobject self,
                                                                    jlong handle, jstring path) {
    if (!obj_get(handle, T_META_PARSER)) return;
    char *p = jstr(env, path);
    pack meta;
    int count = 0, *levels = NULL;
    if (p && pack_read(p, &meta)) {
        levels = meta.kind == KIND_META ? calloc(meta.count ? meta.count : 1, sizeof(int)) : NULL;
        for (int i = 0; levels && i < meta.count; i++) {
            if (meta.records[i].size >= 4 && meta.records[i].index < (uint32_t)meta.count) {
                levels[meta.records[i].index] = get32(meta.records[i].data);
                count++;
            }
        }
        pack_free(&meta);
    }
    free(p);
    /* Java releases the parser in the callback. An unreadable meta pack lists no packs. */
    int none = 0;
    cb_levels(env, handle, CB_META_LEVELS, levels ? levels : &none, count);
    free(levels);
}

/* ---- ImageLevelPacksExtractor: the frames of one level ---- */

typedef struct {
    obj base;
    int level;
    collection frames;
} level_extractor;

static void level_extractor_fini(void *self) {
    collection_free(&((level_extractor *)self)->frames);
}

JNI_FN(jlong, packparsing_ImageLevelPacksExtractor, createJNI)(JNIEnv *env, jobject self,
                                                               jint level) {
    level_extractor *e = obj_new(T_LEVEL_EXTRACTOR, sizeof(level_extractor), level_extractor_fini);
    if (e) e->level = level;
    return H(e);
}

JNI_FN(void, packparsing_ImageLevelPacksExtractor, destroyJNI)(JNIEnv *env, jobject self,
                                                               jlong handle) {
    obj_destroy(env, handle, T_LEVEL_EXTRACTOR);
}

static jboolean with_path(JNIEnv *env, jstring path, collection *c, int level, int meta) {
    char *p = jstr(env, path);
    int ok = c && p && (meta ? collection_meta(c, p) : collection_add(c, p, level));
    free(p);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNI_FN(jboolean, packparsing_ImageLevelPacksExtractor, setMetaPackJNI)(JNIEnv *env, jobject self,
                                                                       jlong handle, jstring path) {
    level_extractor *e = obj_get(handle, T_LEVEL_EXTRACTOR);
    return with_path(env, path, e ? &e->frames : NULL, 0, 1);
}

JNI_FN(jboolean, packparsing_ImageLevelPacksExtractor, addImagePackJNI)(JNIEnv *env, jobject self,
                                                                        jlong handle,
                                                                        jstring path) {
    level_extractor *e = obj_get(handle, T_LEVEL_EXTRACTOR);
    return with_path(env, path, e ? &e->frames : NULL, e ? e->level : 0, 0);
}

JNI_FN(jlong, packparsing_ImageLevelPacksExtractor, getImageContainerJNI)(JNIEnv *env,
                                                                          jobject self,
                                                                          jlong handle) {
    level_extractor *e = obj_get(handle, T_LEVEL_EXTRACTOR);
    return e ? collection_container(&e->frames) : 0;
}

/* ---- ARPacksExtractor: colour frames and one mask per frame ---- */

typedef struct {
    obj base;
    collection color, mask;
} ar_extractor;

static void ar_extractor_fini(void *self) {
    ar_extractor *e = self;
    collection_free(&e->color);
    collection_free(&e->mask);
}

JNI_FN(jlong, packparsing_ARPacksExtractor, createJNI)(JNIEnv *env, jobject self) {
    return H(obj_new(T_AR_EXTRACTOR, sizeof(ar_extractor), ar_extractor_fini));
}

JNI_FN(void, packparsing_ARPacksExtractor, destroyJNI)(JNIEnv *env, jobject self, jlong handle) {
    obj_destroy(env, handle, T_AR_EXTRACTOR);
}

JNI_FN(jboolean, packparsing_ARPacksExtractor, openColorMetaInfoJNI)(JNIEnv *env, jobject self,
                                                                     jlong handle, jstring path) {
    ar_extractor *e = obj_get(handle, T_AR_EXTRACTOR);
    return with_path(env, path, e ? &e->color : NULL, -1, 1);
}

JNI_FN(jboolean, packparsing_ARPacksExtractor, openMaskMetaInfoJNI)(JNIEnv *env, jobject self,
                                                                    jlong handle, jstring path) {
    ar_extractor *e = obj_get(handle, T_AR_EXTRACTOR);
    return with_path(env, path, e ? &e->mask : NULL, -1, 1);
}

JNI_FN(jboolean, packparsing_ARPacksExtractor, addColorPackJNI)(JNIEnv *env, jobject self,
                                                                jlong handle, jstring path) {
    ar_extractor *e = obj_get(handle, T_AR_EXTRACTOR);
    return with_path(env, path, e ? &e->color : NULL, -1, 0);
}

JNI_FN(jboolean, packparsing_ARPacksExtractor, addMaskPackJNI)(JNIEnv *env, jobject self,
                                                               jlong handle, jstring path) {
    ar_extractor *e = obj_get(handle, T_AR_EXTRACTOR);
    return with_path(env, path, e ? &e->mask : NULL, -1, 0);
}

JNI_FN(jlong, packparsing_ARPacksExtractor, getColorImageContainerJNI)(JNIEnv *env, jobject self,
                                                                       jlong handle) {
    ar_extractor *e = obj_get(handle, T_AR_EXTRACTOR);
    return e ? collection_container(&e->color) : 0;
}

/* Mask i (in frame order), decoded; Java owns it. */
JNI_FN(jlong, packparsing_ARPacksExtractor, getMaskBufferJNI)(JNIEnv *env, jobject self,
                                                              jlong handle, jint i) {
    ar_extractor *e = obj_get(handle, T_AR_EXTRACTOR);
    if (!e || i < 0 || i >= e->mask.count) return 0;
    qsort(e->mask.frames, e->mask.count, sizeof(frame), by_index);
    image im;
    return img_decode(e->mask.frames[i].data, e->mask.frames[i].size, L_UNKNOWN, &im) ? raw_new(&im)
                                                                                      : 0;
}
