/*
 * Writes and reads tagged fields in an Android Parcel, each preceded by a header int whose low 16
 * bits hold a field id and high 16 bits a byte size. Sizes of 0xFFFF or more, and sizes unknown
 * until the payload is written, use an all-ones high half with the real size in the following int;
 * writeSizePlaceholder and patchSize fill that int in afterwards. A size of 0 marks a null value
 * when keepNulls is set, and the readers return null for it. An object is framed by
 * beginObjectHeader and endObjectHeader. It is read back with readObjectHeader, per-field reads
 * that take the caller's already-read header as title, and assertFullyRead.
 */
package com.zenvevel.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelHelper {
  /**
   * Marks a header whose size lives in the next int. An inline size of 0xFFFF would look like this
   * marker, which is why writeHeader switches forms at >= 0xffff.
   */
  private static final int NULL_SIZE = 0xFFFF0000;

  public static void writeInt(Parcel parcel, int fieldId, int value) {
    // For example, fieldId 3 gives header 3 | (4 << 16) = 0x00040003, followed by the value.
    writeHeader(parcel, fieldId, 4);
    parcel.writeInt(value);
  }

  /**
   * With keepNulls false, a null field is omitted entirely, so readers never see its id.
   */
  public static void writeString(Parcel parcel, int fieldId, String value, boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }
    // The encoded length of the string isn't known up front, so the size is back-patched after
    // writing.
    int startPos = writeSizePlaceholder(parcel, fieldId);
    parcel.writeString(value);
    patchSize(parcel, startPos);
  }

  public static void writeStringList(Parcel parcel, int fieldId, List<String> value,
      boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }
    int startPos = writeSizePlaceholder(parcel, fieldId);
    parcel.writeStringList(value);
    patchSize(parcel, startPos);
  }

  public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
    writeHeader(parcel, fieldId, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeBooleanObject(Parcel parcel, int fieldId, Boolean value,
      boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }

    writeHeader(parcel, fieldId, 4);
    parcel.writeInt(value.booleanValue() ? 1 : 0);
  }

  public static void writeFloatObject(Parcel parcel, int fieldId, Float value, boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }

    writeHeader(parcel, fieldId, 4);
    parcel.writeFloat(value.floatValue());
  }

  public static void writeLong(Parcel parcel, int fieldId, long value) {
    writeHeader(parcel, fieldId, 8);
    parcel.writeLong(value);
  }

  public static void writeLongObject(Parcel parcel, int fieldId, Long value, boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }

    writeHeader(parcel, fieldId, 8);
    parcel.writeLong(value.longValue());
  }

  public static void writeDoubleObject(Parcel parcel, int fieldId, Double value, boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }

    writeHeader(parcel, fieldId, 8);
    parcel.writeDouble(value.doubleValue());
  }

  public static void writeBundle(Parcel parcel, int fieldId, Bundle value, boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }
    int startPos = writeSizePlaceholder(parcel, fieldId);
    parcel.writeBundle(value);
    patchSize(parcel, startPos);
  }

  public static void writeBinder(Parcel parcel, int fieldId, IBinder value, boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }
    int startPos = writeSizePlaceholder(parcel, fieldId);
    parcel.writeStrongBinder(value);
    patchSize(parcel, startPos);
  }

  public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags,
      boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }

    int startPos = writeSizePlaceholder(parcel, fieldId);
    value.writeToParcel(parcel, flags);
    patchSize(parcel, startPos);
  }

  public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int fieldId,
      T[] value, int flags, boolean keepNulls) {
    if (value == null) {
      if (keepNulls) {
        writeHeader(parcel, fieldId, 0);
      }
      return;
    }
    int startPos = writeSizePlaceholder(parcel, fieldId);
    final int length = value.length;
    // Layout is the element count, then for each element either 0 for null or an int prefix
    // followed by its content.
    parcel.writeInt(length);
    for (int i = 0; i < length; i++) {
      Parcelable element = value[i];
      if (element == null) {
        parcel.writeInt(0);
      } else {
        int sizePos = parcel.dataPosition();
        // The temporary 1 is overwritten below with the element's byte length once it is known.
        parcel.writeInt(1);
        int contentPos = parcel.dataPosition();
        element.writeToParcel(parcel, flags);
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(sizePos);
        parcel.writeInt(endPos - contentPos);
        parcel.setDataPosition(endPos);
      }
    }
    patchSize(parcel, startPos);
  }

  /**
   * Writes a placeholder for a size, and returns pos before data of field.
   */
  private static int writeSizePlaceholder(Parcel parcel, int fieldId) {
    // fieldId must fit in 16 bits. OR-ing it with NULL_SIZE flags that the extended size int
    // follows.
    parcel.writeInt(fieldId | NULL_SIZE);
    parcel.writeInt(0); // will be patched by patchSize.
    // The returned position is the payload start; patchSize relies on the size int sitting 4 bytes
    // before it.
    return parcel.dataPosition();
  }

  private static void patchSize(Parcel parcel, int startPos) {
    int endPos = parcel.dataPosition();
    // For example, startPos 100 and endPos 112 writes 12 at position 96, then restores the write
    // position to 112.
    parcel.setDataPosition(startPos - 4);
    parcel.writeInt(endPos - startPos);
    parcel.setDataPosition(endPos);
  }

  private static void writeHeader(Parcel parcel, int fieldId, int size) {
    if (size >= 0xffff) { // If the size is too large put it in an int.
      parcel.writeInt(fieldId | NULL_SIZE);
      parcel.writeInt(size);
    } else {
      // The size is shifted into the high half. Callers in this class pass only 0, 4 or 8 here.
      int some = fieldId | (size << 16);
      parcel.writeInt(some);
    }
  }

  public static int beginObjectHeader(Parcel parcel) {
    // 20293 is the id that readObjectHeader checks. The size is always in extended form because it
    // is patched later.
    return writeSizePlaceholder(parcel, 20293);
  }

  public static void endObjectHeader(Parcel parcel, int startPos) {
    patchSize(parcel, startPos);
  }

  public static int readObjectHeader(Parcel parcel) {
    final int header = parcel.readInt();
    // The size is read before the id check, so the extended size int is consumed even when the
    // header is rejected.
    final int size = readSize(parcel, header);
    final int dataStartPos = parcel.dataPosition();
    if ((header & 0xFFFF) != 20293) {
      throw new ParcelException("Expected object header. Got 0x"
          + Integer.toHexString(header), parcel);
    }

    final int endPos = dataStartPos + size;
    // endPos < dataStartPos catches a negative or overflowing size, and the end must also lie
    // inside the parcel data.
    if (endPos < dataStartPos || endPos > parcel.dataSize()) {
      throw new ParcelException("Size read is invalid"
          + " start=" + dataStartPos
          + " end=" + endPos, parcel);
    }
    return endPos;
  }

  public static void assertFullyRead(Parcel parcel, int endPos) {
    // Any position other than endPos throws, whether the fields under- or over-consumed the
    // object.
    if (parcel.dataPosition() != endPos) {
      throw new ParcelException("Overread allowed size end=" + endPos, parcel);
    }
  }

  /**
   * title is the header int the caller already read; only an extended size reads more from the
   * parcel.
   */
  public static int readInt(Parcel parcel, int title) {
    // A null-marked (size 0) header fails here, since primitive fields require exactly 4 bytes.
    enforceFixedSize(parcel, title, 4);
    return parcel.readInt();
  }

  public static String readString(Parcel parcel, int title) {
    int length = readSize(parcel, title);
    int start = parcel.dataPosition();
    if (length == 0) {
      return null;
    }
    String result = parcel.readString();
    // Jumping to start + length skips any padding, so the next header is read at the declared
    // boundary.
    parcel.setDataPosition(start + length);
    return result;
  }

  public static boolean readBoolean(Parcel parcel, int title) {
    enforceFixedSize(parcel, title, 4);
    return parcel.readInt() != 0;
  }

  public static Boolean readBooleanObject(Parcel parcel, int title) {
    int size = readSize(parcel, title);
    if (size == 0) {
      return null;
    }

    enforceSize(parcel, size, 4);
    return parcel.readInt() != 0;
  }

  public static Float readFloatObject(Parcel parcel, int title) {
    int size = readSize(parcel, title);
    if (size == 0) {
      return null;
    }

    enforceSize(parcel, size, 4);
    return parcel.readFloat();
  }

  public static long readLong(Parcel parcel, int title) {
    enforceFixedSize(parcel, title, 8);
    return parcel.readLong();
  }

  public static Long readLongObject(Parcel parcel, int title) {
    int size = readSize(parcel, title);
    if (size == 0) {
      return null;
    }

    enforceSize(parcel, size, 8);
    return parcel.readLong();
  }

  public static Double readDoubleObject(Parcel parcel, int title) {
    int size = readSize(parcel, title);
    if (size == 0) {
      return null;
    }

    enforceSize(parcel, size, 8);
    return parcel.readDouble();
  }

  public static IBinder readStrongBinder(Parcel parcel, int title) {
    int size = readSize(parcel, title);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    IBinder result = parcel.readStrongBinder();
    parcel.setDataPosition(start + size);
    return result;
  }

  public static Bundle readBundle(Parcel parcel, int title) {
    int size = readSize(parcel, title);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Bundle result = parcel.readBundle();
    parcel.setDataPosition(start + size);
    return result;
  }

  public static <T extends Parcelable> T readParcelable(
          Parcel parcel, int title, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, title);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    } else {
      // If the creator reads less than size, the position is still moved to the field end.
      T result = creator.createFromParcel(parcel);
      parcel.setDataPosition(start + size);
      return result;
    }
  }

  public static <T> T[] readTypedArray(Parcel parcel, int title, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, title);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    } else {
      // Reads the count and elements written by writeTypedArray. The jump afterwards enforces the
      // declared field size.
      T[] result = parcel.createTypedArray(creator);
      parcel.setDataPosition(start + size);
      return result;
    }
  }

  public static void skipField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    // Moves past the payload by its declared size, inline or extended, without decoding it.
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  private static void enforceSize(Parcel parcel, int size, int required) {
    if (size != required) {
      throw new ParcelException("Expected size " + required
          + " got " + size
          + " (0x" + Integer.toHexString(size) + ")", parcel);
    }
  }

  private static void enforceFixedSize(Parcel parcel, int title, int required) {
    int size = readSize(parcel, title);
    enforceSize(parcel, size, required);
  }

  /**
   * Reads the size that fits in a title and or reads that extra size when size is too large.
   */
  public static int readSize(Parcel parcel, int header) {
    // Only an all-ones high half marks the extended form; any other header holds its size inline.
    if ((header & NULL_SIZE) != NULL_SIZE) {
      return (header >> 16) & 0xFFFF;
    }

    // Read the real size from the position after the header.
    return parcel.readInt();
  }
}
