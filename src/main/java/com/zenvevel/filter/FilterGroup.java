/*
 * Chains filters into one render pass. The constructor copies the given list and flattens nested
 * groups into a single list of leaf filters. onOutputSizeChanged allocates one offscreen
 * framebuffer and texture for each leaf except the last. draw then runs the leaves in order, each
 * one reading the texture the previous leaf wrote. flatFilters is shared by flatten,
 * onOutputSizeChanged and draw, so after changing the filters call flatten and then
 * onOutputSizeChanged before drawing. release, destroy and recycle pass cleanup down to the direct
 * children.
 */
package com.zenvevel.filter;

import static android.opengl.GLES20.*;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.effects.FilterAdjuster;
import kotlin.collections.CollectionsKt;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FilterGroup extends Filter {

    /**
     * Set by recycle(); once it is true, destroy() no longer detaches the child filters.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Direct children as given, nested groups included; a mutable copy made by toMutableList,
     * never the caller's list object.
     */
    private List<Filter> filters;
    /**
     * Leaf filters in draw order, with every nested group replaced by its own flat list.
     */
    private List<Filter> flatFilters;
    /**
     * Sized to the flat list length minus one, where index k holds the output of leaf k; null
     * until onOutputSizeChanged runs, and again after releaseFramebuffers.
     */
    private int[] frameBuffers;
    private int[] frameBufferTextures;

    /**
     * A null list gives an empty group and skips flatten, so draw returns without rendering.
     */
    public FilterGroup(List<? extends Filter> filters) {
        super(null, null, 3);
        this.flatFilters = Collections.synchronizedList(new ArrayList<Filter>());
        this.filters = filters == null ? null : CollectionsKt.toMutableList(filters);
        if (this.filters == null) {
            this.filters = new ArrayList<>();
        } else {
            flatten();
        }
    }

    /**
     * Returns the live list; edits reach draw only after flatten() and onOutputSizeChanged() run.
     */
    public final List<Filter> getFilters() {
        return filters;
    }

    public final List<Filter> getFlatFilters() {
        return flatFilters;
    }

    protected final List<Filter> getFlatFilterList() {
        return flatFilters;
    }

    /**
     * Deletes GL objects, so it must run on the thread holding the GL context; nulling the arrays
     * makes a repeat call a no-op and makes draw return early.
     */
    private void releaseFramebuffers() {
        if (frameBufferTextures != null) {
            glDeleteTextures(frameBufferTextures.length, frameBufferTextures, 0);
            frameBufferTextures = null;
        }
        if (frameBuffers != null) {
            glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            frameBuffers = null;
        }
    }

    /**
     * Frees this group's framebuffers, then detaches each direct child unless recycle() already
     * ran.
     */
    @Override
    public void destroy() {
        releaseFramebuffers();
        if (!released.get() && filters != null) {
            for (Filter filter : filters) {
                filter.detach();
            }
        }
    }

    @Override
    public void draw(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordsBuffer) {
        init();
        // Null arrays mean onOutputSizeChanged has not run since construction or the last release;
        // a single leaf still passes, because its arrays are empty but not null.
        if (!isEnabled() || frameBuffers == null || frameBufferTextures == null)
            return;

        List<Filter> list = flatFilters;
        // Iterates a copy, so a concurrent flatten() clearing the shared list cannot disturb the
        // loop.
        List<Filter> flatFilters = list == null ? null : CollectionsKt.toList(list);
        if (flatFilters == null || flatFilters.isEmpty()) return;

        // Every filter except the last renders into its own framebuffer texture,
        // which becomes the input texture of the next filter.
        int index = 0;
        for (Object item : flatFilters) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Filter filter = (Filter) item;
            // Example with leaves A, B, C and two buffers: A renders the input into buffer 0, B
            // reads texture 0 into buffer 1, and C reads texture 1 into the framebuffer then
            // bound, which is 0.
            boolean isNotLast = index < flatFilters.size() - 1;
            if (isNotLast) {
                Integer buffer = frameBuffers == null ? null : kotlin.collections.ArraysKt.getOrNull(frameBuffers, index);
                // getOrNull gives null when the flat list grew past the arrays allocated at the
                // last resize, and drawing then stops at this filter.
                if (buffer == null) return;
                glBindFramebuffer(GL_FRAMEBUFFER, buffer);
                glClearColor(0f, 0f, 0f, 0f);
            }
            if (filter != null) {
                filter.draw(textureId, vertexBuffer, texCoordsBuffer);
            }
            if (isNotLast) {
                // Restoring framebuffer 0 here is what leaves the last filter drawing to the
                // default target.
                glBindFramebuffer(GL_FRAMEBUFFER, 0);
                Integer tex = frameBufferTextures == null ? null : kotlin.collections.ArraysKt.getOrNull(frameBufferTextures, index);
                if (tex == null) return;
                textureId = tex;
            }
            index = nextIndex;
        }
    }

    @Override
    public void release() {
        // Releases this group, then each direct child; nested groups pass it on to their own
        // children.
        super.release();
        if (filters != null) {
            for (Filter filter : filters) {
                filter.release();
            }
        }
    }

    /**
     * Frees the old buffers first so repeated resizes do not leak GL objects, then resizes each
     * direct child, nested groups included, and finally reallocates at the new size.
     */
    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        if (frameBuffers != null) {
            releaseFramebuffers();
        }

        if (filters != null) {
            for (Filter filter : filters) {
                filter.onOutputSizeChanged(width, height);
            }
        }

        // An empty flat list leaves the arrays null, so draw returns early.
        if (flatFilters == null || flatFilters.size() <= 0) return;
        int size = flatFilters.size() - 1;
        frameBuffers = new int[size];
        frameBufferTextures = new int[size];
        for (int index = 0; index < size; index++) {
            glGenFramebuffers(1, frameBuffers, index);
            glGenTextures(1, frameBufferTextures, index);
            glBindTexture(GL_TEXTURE_2D, frameBufferTextures[index]);
            // Null data allocates an uninitialized RGBA texture of the output size for the filter
            // to render into.
            glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
            // A min filter without mipmaps is required because none are generated, and clamping
            // stops edge samples from wrapping to the opposite side.
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, (float) GL_LINEAR);
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, (float) GL_LINEAR);
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, (float) GL_CLAMP_TO_EDGE);
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, (float) GL_CLAMP_TO_EDGE);
            glBindFramebuffer(GL_FRAMEBUFFER, frameBuffers[index]);
            // Attaches the texture as color attachment 0, so drawing into this framebuffer fills
            // the texture the next leaf reads.
            glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, frameBufferTextures[index], 0);
            glBindTexture(GL_TEXTURE_2D, 0);
            glBindFramebuffer(GL_FRAMEBUFFER, 0);
        }
    }

    /**
     * Finds the first direct child whose class simple name equals that of filter and applies level
     * only if FilterAdjuster reports an adjuster for it; members of nested groups are not
     * searched, and no match does nothing.
     */
    public final void applyToFilter(Filter filter, int level) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        if (filters != null) {
            Iterator<Filter> iterator = filters.iterator();
            Filter t = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Filter next = iterator.next();
                if (Intrinsics.areEqual(next.getClass().getSimpleName(), filter.getClass().getSimpleName())) {
                    t = next;
                    break;
                }
            }
            Filter foundFilter = t;
            if (foundFilter == null) {
                return;
            }
            FilterAdjuster adjuster = new FilterAdjuster(foundFilter);
            if (adjuster.hasAdjuster()) {
                adjuster.applyLevel(level);
            }
        }
    }

    /**
     * Rebuilds the list recursively: each nested group is flattened first and its leaves are
     * appended in its place, and an empty nested group adds nothing. Clearing in place keeps the
     * same list object.
     */
    public final void flatten() {
        if (filters == null) return;
        if (flatFilters == null) {
            flatFilters = new ArrayList<>();
        } else if (flatFilters != null) {
            flatFilters.clear();
        }
        if (filters == null) return;
        // Nested groups contribute their own flattened filters instead of themselves
        for (Filter filter : filters) {
            if (filter instanceof FilterGroup) {
                FilterGroup filterGroup = (FilterGroup) filter;
                filterGroup.flatten();
                List<Filter> innerFlat = filterGroup.getFlatFilterList();
                if (innerFlat != null && !innerFlat.isEmpty()) {
                    if (flatFilters == null) continue;
                    flatFilters.addAll(innerFlat);
                }
            } else if (flatFilters != null) {
                flatFilters.add(filter);
            }
        }
    }

    /**
     * Marks the group released, so a later destroy() skips detaching the children, then detaches
     * this group itself.
     */
    public final void recycle() {
        released.set(true);
        detach();
    }
}
