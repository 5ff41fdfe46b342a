/*
 * Single-method callback that receives a float fraction annotated to lie between 0 and 1.
 */
package unnamed;

import androidx.annotation.FloatRange;

public interface MaskPercentageListener {
  void setMaskXPercentage(@FloatRange(from = 0.0f, to = 1.0f) float f);
}
