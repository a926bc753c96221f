/*
 * Manages the frameworkOutputs directory under the app storage path. One method deletes the files
 * in it, and the other creates the directory if missing and returns its file Uri.
 */
package com.zenvevel.storage;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.App;

import java.io.File;
import java.util.Objects;

public final class FrameworkOutputs {
	private final OutputsLock outputsLock = new OutputsLock();

	public void clearOutputs() {
		Objects.requireNonNull(this.outputsLock);
		File file = new File(Intrinsics.stringPlus(App.getStoragePath(), "/frameworkOutputs"));
		if (file.exists()) {
			// listFiles returns null when the path is not a directory or cannot be read, and then
			// nothing is deleted.
			File[] listFiles = file.listFiles();
			if (listFiles != null) {
				// Stops at the first file that cannot be deleted
				for (File file2 : listFiles) {
					if (!file2.delete()) {
						break;
					}
				}
			}
		}
	}

	public Uri getOutputUri() {
		Objects.requireNonNull(this.outputsLock);
		File file = new File(Intrinsics.stringPlus(App.getStoragePath(), "/frameworkOutputs"));
		if (!file.exists()) {
			// mkdir creates only the last path level, so the storage path itself must already
			// exist for this to succeed.
			file.mkdir();
		}
		Uri fromFile = Uri.fromFile(file);
		Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
		return fromFile;
	}
}
