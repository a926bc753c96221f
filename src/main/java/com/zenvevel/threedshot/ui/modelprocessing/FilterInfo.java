/*
 * Describes one image effect setting: its effect type, an initial and a current value, an
 * availability flag, an ignore-values flag, an optional second initial/current value pair and
 * optional blur creation params. The initial values are final, while the current values and flags
 * have setters. copy rebuilds an instance in which flag bits choose fields from an existing one.
 * equals, hashCode and toString use all eight fields, so any setter changes equality and the hash.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.effects.BlurCreationParams;
import com.zenvevel.effects.EffectType;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FilterInfo {
	private final EffectType type;
	
	/**
	 * Fixed at construction. The current value below can be changed by setFilterValue.
	 */
	private final int filterInitialValue;
	
	private int filterValue;
	
	private boolean isAvailable;
	
	private boolean ignoreValues;
	
	/**
	 * May be null. The second value pair is optional.
	 */
	private final Integer secondFilterInitialValue;
	
	private Integer secondFilterValue;
	
	/**
	 * May be null and can be replaced through setCreationParams.
	 */
	private BlurCreationParams creationParams;

	public FilterInfo(EffectType type, 
			int filterInitialValue, 
			int filterValue, 
			boolean isAvailable, 
			boolean ignoreValues, 
			Integer secondFilterInitialValue, 
			Integer secondFilterValue, 
			BlurCreationParams creationParams)
	{
		super();
		// Only type is null-checked. The Integer fields and creationParams accept null.
		Intrinsics.checkNotNullParameter((Object)type, "type");
		this.type = type;
		this.filterInitialValue = filterInitialValue;
		this.filterValue = filterValue;
		this.isAvailable = isAvailable;
		this.ignoreValues = ignoreValues;
		this.secondFilterInitialValue = secondFilterInitialValue;
		this.secondFilterValue = secondFilterValue;
		this.creationParams = creationParams;
	}

	// Each set bit of flags takes that field from info.
	public static FilterInfo copy(FilterInfo info, EffectType type, int filterInitialValue, int filterValue, boolean isAvailable, boolean ignoreValues, Integer secondFilterInitialValue, Integer secondFilterValue, BlurCreationParams creationParams, int flags)
	{
		EffectType newType;
		// Bits: 1 type, 2 initial value, 4 value, 8 available, 0x10 ignore values, 0x20 second
		// initial, 0x40 second value, 0x80 creation params. For example, 0xFE keeps everything
		// from info except the type, which comes from the argument.
		if ((flags & 1) != 0) {
			newType = info.type;
		} else {
			newType = type;
		}
		int newFilterInitialValue = (flags & 2) != 0 ? info.filterInitialValue : filterInitialValue;
		int newFilterValue = (flags & 4) != 0 ? info.filterValue : filterValue;
		boolean newIsAvailable = (flags & 8) != 0 ? info.isAvailable : isAvailable;
		boolean newIgnoreValues = (flags & 0x10) != 0 ? info.ignoreValues : ignoreValues;
		Integer newSecondFilterInitialValue = (flags & 0x20) != 0 ? info.secondFilterInitialValue : secondFilterInitialValue;
		Integer newSecondFilterValue = (flags & 0x40) != 0 ? info.secondFilterValue : secondFilterValue;
		BlurCreationParams newCreationParams = (flags & 0x80) != 0 ? info.creationParams : creationParams;
		// Runs after the field reads. With flags 0, info is never read above, so this line is
		// where a null info throws.
		Objects.requireNonNull(info);
		Intrinsics.checkNotNullParameter(newType, "type");
		return new FilterInfo(newType, newFilterInitialValue, newFilterValue, newIsAvailable, newIgnoreValues, newSecondFilterInitialValue, newSecondFilterValue, newCreationParams);
	}

	public final BlurCreationParams getCreationParams() {
		return this.creationParams;
	}

	public final int getFilterInitialValue() {
		return this.filterInitialValue;
	}

	public final int getFilterValue() {
		return this.filterValue;
	}

	public final boolean getIgnoreValues() {
		return this.ignoreValues;
	}

	public final Integer getSecondFilterInitialValue() {
		return this.secondFilterInitialValue;
	}

	public final Integer getSecondFilterValue() {
		return this.secondFilterValue;
	}

	public final EffectType getType() {
		return this.type;
	}

	public final boolean isAvailable() {
		return isAvailable;
	}

	public final void setAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public final void setCreationParams(BlurCreationParams creationParams) {
		this.creationParams = creationParams;
	}

	public final void setFilterValue(int filterValue) {
		this.filterValue = filterValue;
	}

	public final void setIgnoreValues(boolean ignoreValues) {
		this.ignoreValues = ignoreValues;
	}

	public final void setSecondFilterValue(Integer origValue) {
		this.secondFilterValue = origValue;
	}

	@Override
	public boolean equals(Object other)
	{
		// Compares the fields in constructor order and stops at the first mismatch. The type is
		// compared by reference, the Integers and creation params by areEqual.
		if (this != other)
		{
			if (!(other instanceof FilterInfo))
			{
				return false;
			}
			
			else if (this.type != ((FilterInfo)other).type)
			{
				return false;
			}
			
			else if (this.filterInitialValue != ((FilterInfo)other).filterInitialValue)
			{
				return false;
			}
			
			else if (this.filterValue != ((FilterInfo)other).filterValue)
			{
				return false;
			}
			
			else if (this.isAvailable != ((FilterInfo)other).isAvailable)
			{
				return false;
			}
			
			else if (this.ignoreValues != ((FilterInfo)other).ignoreValues)
			{
				return false;
			}
			
			else if (!Intrinsics.areEqual(this.secondFilterInitialValue, ((FilterInfo)other).secondFilterInitialValue))
			{
				return false;
			}
			
			else if (!Intrinsics.areEqual(this.secondFilterValue, ((FilterInfo)other).secondFilterValue))
			{
				return false;
			}
			
			else if (!Intrinsics.areEqual(this.creationParams, ((FilterInfo)other).creationParams))
			{
				return false;
			}
			
			else return true;
		}
		else return true;
	}

	@Override
	public int hashCode()
	{
		int result = this.type.hashCode();
		// Folds each field with a 31 multiplier. Booleans add 1 or 0, and null Integers or params
		// add 0. For example, with every later field zero or false, the result is the type's hash
		// times 31 to the seventh power.
		result = ((((((result * 31 + this.filterInitialValue) * 31 + this.filterValue) * 31 + (this.isAvailable ? 1 : 0)) * 31 + (this.ignoreValues ? 1 : 0)) * 31 + (this.secondFilterInitialValue == null ? 0 : this.secondFilterInitialValue.hashCode())) * 31 + (this.secondFilterValue == null ? 0 : this.secondFilterValue.hashCode())) * 31 + (this.creationParams == null ? 0 : this.creationParams.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("FilterInfo(type=");
		sb.append(this.type);
		sb.append(", filterInitialValue=");
		sb.append(this.filterInitialValue);
		sb.append(", filterValue=");
		sb.append(this.filterValue);
		sb.append(", isAvailable=");
		sb.append(this.isAvailable);
		sb.append(", ignoreValues=");
		sb.append(this.ignoreValues);
		sb.append(", secondFilterInitialValue=");
		sb.append(this.secondFilterInitialValue);
		sb.append(", secondFilterValue=");
		sb.append(this.secondFilterValue);
		sb.append(", creationParams=");
		sb.append(this.creationParams);
		sb.append(')');
		return sb.toString();
	}

}
