/*
 * Resolves cache directories under the app storage path, then either deletes them or wraps them in
 * download tasks that run on new threads. clearCache and createTask both go through resolveDir,
 * which rejects paths that leave storage and creates missing directories. A static field holds a
 * shared ImageCache that callers set.
 */
package com.zenvevel.download;

import kotlin.io.FilesKt;
import com.zenvevel.threedshot.App;

import java.io.File;
import java.io.IOException;

public final class ImageCacheManager implements ImageCache {
	private static ImageCache instance;

	public ImageCacheManager() {
	}

	// Callers pass the marker of the generated no-argument constructor; it is not read.
	public ImageCacheManager(kotlin.jvm.internal.DefaultConstructorMarker marker) {
	}

	public static final ImageCache getInstance() {
		return instance;
	}

	public static final void setInstance(ImageCache imageCache) {
		instance = imageCache;
	}

	// Resolves the path below the app storage path and creates the directory if needed
	private final String resolveDir(String targetPathFromExternal) {
		String storagePath = App.getStoragePath();
		File targetPath = new File(storagePath + targetPathFromExternal);

		// Canonical comparison catches segments such as ".." that would climb out of storage once
		// the strings are joined.
		if (!isInside(new File(storagePath + "/"), targetPath)) {
			throw new IllegalArgumentException("Path is outside of the storage directory");
		}

		if (!targetPath.exists()) {
			targetPath.mkdirs();
		}

		String absolutePath = targetPath.getAbsolutePath();
		return absolutePath;
	}

	private static boolean isInside(File base, File target) {
		try {
			String basePath = base.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			// The trailing separator keeps a sibling such as /data/app2 from matching the base
			// /data/app.
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return targetPath.equals(basePath) || targetPath.startsWith(prefix);
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside, so resolveDir throws.
			return false;
		}
	}

	public void clearCache(String externalPath) {
		// A null path selects the default temp folder; resolveDir creates it before it is deleted.
		File tempFolder = new File(this.resolveDir((externalPath == null ? "/imagesCache/temp" : externalPath)));
		FilesKt.deleteRecursively(tempFolder);
	}

	public DownloadTask createTask(String externalPath) {
		return new DownloadTask(this.resolveDir((externalPath == null ? "/imagesCache/temp" : externalPath)));
	}

	public void execute(DownloadTask task) {
		new Thread(task).start();
	}
}
