package com.zenvevel.threedshot.util

import android.content.Context

/**
 * Configures the named source executor of Glide.
 */
class GlideModule : com.zenvevel.d2.a() {

    /**
     * Only the executor passed to builder.c is set here.
     */
    override fun a(context: Context, builder: com.bumptech.glide.i) {
        val executorBuilder = com.zenvevel.s1.f.d()
        executorBuilder.b("sourceExecutor")
        executorBuilder.d(com.zenvevel.s1.e.a)
        builder.c(executorBuilder.a())
    }
}
