/*
 * Integer keyframe animation whose createAnimatableValue wraps the inherited keyframes in an
 * IntegerKeyframeValues.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimationBase<Integer, Integer> {
  public IntegerKeyframeAnimation(List<Keyframe2<Integer>> list) {
    super(list);
  }

  @Override
  public AnimatableValue<Integer, Integer> createAnimatableValue() {
    return new IntegerKeyframeValues(this.keyframes);
  }
}
