/*
 * Value holder for background-edit inputs: image paths, optional per-image masks,
 * remove-background params and blur params. The constructor rejects null for every field except
 * masks. Masks is also the only field with a setter. copy builds a new instance in which flag bits
 * choose which fields come from an existing instance. equals, hashCode and toString all cover the
 * four fields, so setMasks changes the hash of an existing instance.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.nativeframework.imaging.RawImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditBackgroundParams {
	
	private final List<String> paths;
	
	/**
	 * May be null. It is the only field that can change after construction.
	 */
	private List<? extends RawImage> masks;

	private final RemoveBackgroundParams removeBgParams;
	
	private final BlurBackgroundParams blurBgParams;

	public EditBackgroundParams(List<String> paths, 
			List<? extends RawImage> masks, 
			RemoveBackgroundParams removeBgParams, 
			BlurBackgroundParams blurBgParams)
	{
		super();
		// Each check throws if its argument is null. Masks is not checked.
		Intrinsics.checkNotNullParameter(paths, "paths");
		Intrinsics.checkNotNullParameter(removeBgParams, "removeBgParams");
		Intrinsics.checkNotNullParameter(blurBgParams, "blurBgParams");
		
		this.paths = paths;
		this.masks = masks;
		this.removeBgParams = removeBgParams;
		this.blurBgParams = blurBgParams;
		
	}

	// Each set bit of flags takes that field from params.
	public static EditBackgroundParams copy(EditBackgroundParams params, List paths, List masks, RemoveBackgroundParams removeBgParams, BlurBackgroundParams blurBgParams, int flags)
	{
		BlurBackgroundParams newBlurBgParams = blurBgParams;
		List<String> newPaths;
		// Bit 1 takes paths, 2 masks, 4 remove params and 8 blur params from params. For example,
		// flags 5 keeps paths and remove params from params and takes masks and blur params from
		// the arguments.
		if ((flags & 1) != 0) {
			newPaths = params.paths;
		} else {
			newPaths = paths;
		}
		List newMasks = (flags & 2) != 0 ? params.masks : masks;
		if ((flags & 4) != 0) {
			removeBgParams = params.removeBgParams;
		}
		if ((flags & 8) != 0) {
			newBlurBgParams = params.blurBgParams;
		}
		// The checks run after the choice is made, so a null argument passes when its bit selects
		// the value from params instead.
		Intrinsics.checkNotNullParameter(newPaths, "paths");
		Intrinsics.checkNotNullParameter(removeBgParams, "removeBgParams");
		Intrinsics.checkNotNullParameter(newBlurBgParams, "blurBgParams");
		return new EditBackgroundParams(newPaths, newMasks, removeBgParams, newBlurBgParams);
	}

	public final BlurBackgroundParams getBlurBgParams() {
		return blurBgParams;
	}

	public final List<RawImage> getMasks() {
// An unchecked cast of the stored list. It returns null when no masks are set.
@SuppressWarnings("unchecked")
		List<RawImage> checkMasks = (List<RawImage>) masks;		return checkMasks == null ? null : checkMasks;
	}

	public final List<String> getPaths() {
		return this.paths;
	}

	public final RemoveBackgroundParams getRemoveBgParams() {
		return removeBgParams;
	}

	public final void setMasks(List<? extends RawImage> masks) {
		this.masks = masks;
	}

	@Override
	public boolean equals(Object other)
	{
		// Two instances are equal when they are the same reference, or when all four fields match
		// through areEqual, which treats two null masks as equal.
		if (this != other && (!(other instanceof EditBackgroundParams) || !Intrinsics.areEqual(this.paths, ((EditBackgroundParams) other).paths) || !Intrinsics.areEqual(this.masks, ((EditBackgroundParams) other).masks) || !Intrinsics.areEqual(this.removeBgParams, ((EditBackgroundParams) other).removeBgParams) || !Intrinsics.areEqual(this.blurBgParams, ((EditBackgroundParams) other).blurBgParams)))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = this.paths.hashCode();
		// Standard 31-multiplier hash in field order. Null masks contribute 0.
		result = ((result * 31 + (this.masks == null ? 0 : this.masks.hashCode())) * 31 + this.removeBgParams.hashCode()) * 31 + this.blurBgParams.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("EditBackgroundParams(paths=");
		sb.append(this.paths);
		sb.append(", masks=");
		sb.append(this.masks);
		sb.append(", removeBgParams=");
		sb.append(this.removeBgParams);
		sb.append(", blurBgParams=");
		sb.append(this.blurBgParams);
		sb.append(')');
		return sb.toString();
	}

}
