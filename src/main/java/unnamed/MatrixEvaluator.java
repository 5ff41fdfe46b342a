package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

/**
 * Animator evaluator that blends two matrices entry by entry, as start + (end - start) * fraction,
 * across all nine values.
 */
public class MatrixEvaluator implements TypeEvaluator<Matrix> {
  public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
  public final Matrix result = new Matrix();

  @NonNull
  public Matrix evaluate(float f, @NonNull Matrix matrix, @NonNull Matrix matrix2) {
    matrix.getValues(this.startValues);
    matrix2.getValues(this.endValues);
    for (int i = 0; i < 9; i++) {
      float[] values = this.endValues;
      // Writes the result back into endValues, which works because each index reads its own end
      // value before overwriting it. For example, fraction 0.25 with start 1 and end 3 gives 1.5.
      values[i] = this.startValues[i] + ((values[i] - this.startValues[i]) * f);
    }

    // The same Matrix object is returned by every call, so a caller that keeps it sees it change
    // on the next evaluate.
    this.result.setValues(this.endValues);
    return this.result;
  }
}
