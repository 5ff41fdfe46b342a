/*
 * Corner size equal to another CornerSize's value plus a fixed offset, never less than zero.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OffsetCornerSize implements CornerSize {
  public final CornerSize cornerSize;
  public final float offset;

  public OffsetCornerSize(float f, @NonNull CornerSize cornerSize) {
    // Flattens nested offsets. Wrapping OffsetCornerSize(3, base) with offset 2 stores base with
    // offset 5, so evaluation never passes through more than one offset layer.
    while (cornerSize instanceof OffsetCornerSize) {
      f += ((OffsetCornerSize) cornerSize).offset;
      cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
    }
    this.cornerSize = cornerSize;
    this.offset = f;
  }

  @Override
  public float getCornerSize(@NonNull RectF rectF) {
    // For example, a base of 4 with offset -6 gives max(0, -2) = 0.
    return Math.max(0.0f, this.cornerSize.getCornerSize(rectF) + this.offset);
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = true;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OffsetCornerSize)) {
      return false;
    }
    OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
    // Requires equal wrapped sizes and offsets that compare equal; because the constructor
    // flattens nesting, nested and flat forms with the same total offset compare equal.
    if (!this.cornerSize.equals(offsetCornerSize.cornerSize) || this.offset != offsetCornerSize.offset) {
      equal = false;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { this.cornerSize, Float.valueOf(this.offset) });
  }
}
