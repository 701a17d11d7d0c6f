// Stand-in for the animation library's animatable value copy (package animatable): the keyframe values of one animated property.
package animatable;

import java.util.List;

public final class OpacityKeyframes {
    public final List<Object> keyframes;

    public OpacityKeyframes(List<Object> keyframes) {
        this.keyframes = keyframes;
    }
}
