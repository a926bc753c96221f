package com.zenvevel.threedshot.util

import android.content.Context

/**
 * Configures the named source executor of Glide.
 */
class GlideModule : com.bumptech.glide.module.AppGlideModule() {

    /**
     * Only the executor passed to builder.setSourceExecutor is set here.
     */
    override fun applyOptions(context: Context, builder: com.bumptech.glide.GlideBuilder) {
        val executorBuilder = com.bumptech.glide.load.engine.executor.GlideExecutor.newSourceBuilder()
        executorBuilder.setName("sourceExecutor")
        executorBuilder.setUncaughtThrowableStrategy(com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy.IGNORE)
        builder.setSourceExecutor(executorBuilder.build())
    }
}
