// Stand-in for AndroidX AutoScrollHelper.ClampedScroller: the ramp-up/ramp-down value.
package scroll;

public class ScrollRamp {
    public long startTime;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float velocity;

    public float valueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1f, Math.max(0f, (now - startTime) / (float) rampUpDuration));
        }
        float down = Math.min(1f, Math.max(0f, (now - stopTime) / (float) rampDownDuration));
        return (1f - stopValue) + stopValue * down;
    }
}
